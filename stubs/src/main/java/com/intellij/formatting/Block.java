// Stand-in for the IntelliJ platform's formatting Block: a text range of the file with its sub-blocks, indent and
// the spacing it asks for between two of its children.
package com.intellij.formatting;

import com.intellij.openapi.util.TextRange;

import java.util.List;

public interface Block {
    TextRange getTextRange();

    List<Block> getSubBlocks();

    Wrap getWrap();

    Indent getIndent();

    Alignment getAlignment();

    /** Null keeps the whitespace between the two children as it is. */
    Spacing getSpacing(Block child1, Block child2);

    ChildAttributes getChildAttributes(int newChildIndex);

    boolean isIncomplete();

    boolean isLeaf();
}
