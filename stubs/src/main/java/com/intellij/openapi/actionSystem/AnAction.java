// Stand-in for the IntelliJ platform's AnAction: an action shown under a text.
package com.intellij.openapi.actionSystem;

public abstract class AnAction {
    private final String text;

    protected AnAction(String text) {
        this.text = text;
    }

    public final String getTemplateText() {
        return text;
    }
}
