// Stand-in for the IntelliJ platform's ChildAttributes: indent and alignment of a child added to a block.
package com.intellij.formatting;

public final class ChildAttributes {
    private final Indent myChildIndent;
    private final Alignment myAlignment;

    public ChildAttributes(Indent childIndent, Alignment alignment) {
        myChildIndent = childIndent;
        myAlignment = alignment;
    }
}
