// Stand-in for the IntelliJ platform's LineIndentProvider: gives the indent of a new line at an offset of the editor.
package com.intellij.psi.codeStyle.lineIndent;

import com.intellij.lang.Language;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

public interface LineIndentProvider {
    String getLineIndent(Project project, Editor editor, Language language, int offset);

    boolean isSuitableFor(Language language);
}
