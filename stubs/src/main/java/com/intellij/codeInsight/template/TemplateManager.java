// Stand-in for the IntelliJ platform's TemplateManager: creates templates and runs them in an editor.
package com.intellij.codeInsight.template;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

public final class TemplateManager {
    private static final TemplateManager INSTANCE = new TemplateManager();

    public static TemplateManager getInstance(Project project) {
        // One instance for every project, while the platform keeps one per project.
        return INSTANCE;
    }

    public Template createTemplate(String key, String group, String text) {
        return new Template(text);
    }

    /**
     * Inserts the template at the caret with each variable at its value and leaves the caret after it. No one
     * edits the variables here, so the template is finished at once.
     */
    public void startTemplate(Editor editor, Template template, TemplateEditingListener listener) {
        int offset = editor.getCaretModel().getOffset();
        String text = template.expand();
        editor.getDocument().insertString(offset, text);
        editor.getCaretModel().moveToOffset(offset + text.length());
        listener.templateFinished(template, false);
    }
}
