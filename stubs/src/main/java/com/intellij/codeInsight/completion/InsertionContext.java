// Stand-in for the IntelliJ platform's InsertionContext: the file and editor a lookup was inserted into.
package com.intellij.codeInsight.completion;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.RangeMarker;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

public final class InsertionContext {
    private final PsiFile file;
    private final Editor editor;
    // Follows the document's changes; text inserted right at the tail pushes it on.
    private final RangeMarker tail;

    public InsertionContext(PsiFile file, Editor editor, int tailOffset) {
        this.file = file;
        this.editor = editor;
        tail = editor.getDocument().createRangeMarker(tailOffset, tailOffset);
        tail.setGreedyToRight(true);
    }

    public Project getProject() {
        return file.getProject();
    }

    public PsiFile getFile() {
        return file;
    }

    public Editor getEditor() {
        return editor;
    }

    public Document getDocument() {
        return editor.getDocument();
    }

    public int getTailOffset() {
        return tail.getEndOffset();
    }
}
