// Stand-in for the IntelliJ platform's TemplateEditingAdapter: a TemplateEditingListener that ignores the events.
package com.intellij.codeInsight.template;

public abstract class TemplateEditingAdapter implements TemplateEditingListener {
    @Override
    public void templateFinished(Template template, boolean brokenOff) {
    }
}
