// Stand-in for the IntelliJ platform's Editor: a document with a caret.
package com.intellij.openapi.editor;

public interface Editor {
    Document getDocument();

    CaretModel getCaretModel();
}
