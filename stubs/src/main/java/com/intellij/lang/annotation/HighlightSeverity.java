// Stand-in for the IntelliJ platform's HighlightSeverity: how serious an annotation is.
package com.intellij.lang.annotation;

public final class HighlightSeverity {
    public static final HighlightSeverity INFORMATION = new HighlightSeverity();

    private HighlightSeverity() {
    }
}
