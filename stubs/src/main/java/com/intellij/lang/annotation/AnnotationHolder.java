// Stand-in for the IntelliJ platform's AnnotationHolder: collects the annotations an annotator makes.
package com.intellij.lang.annotation;

public interface AnnotationHolder {
    AnnotationBuilder newSilentAnnotation(HighlightSeverity severity);
}
