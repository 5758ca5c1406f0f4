// Stand-in for the IntelliJ platform's CaretModel: the caret's offset in an editor's document.
package com.intellij.openapi.editor;

public interface CaretModel {
    int getOffset();

    void moveToOffset(int offset);
}
