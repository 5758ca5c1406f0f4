// Stand-in for the IntelliJ platform's TemplateEditingListener: told when a template's editing ends.
package com.intellij.codeInsight.template;

public interface TemplateEditingListener {
    void templateFinished(Template template, boolean brokenOff);
}
