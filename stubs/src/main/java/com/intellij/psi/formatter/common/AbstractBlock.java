// Stand-in for the IntelliJ platform's AbstractBlock: a block for an AST node whose sub-blocks are built once.
package com.intellij.psi.formatter.common;

import com.intellij.formatting.ASTBlock;
import com.intellij.formatting.Alignment;
import com.intellij.formatting.Block;
import com.intellij.formatting.ChildAttributes;
import com.intellij.formatting.Wrap;
import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.TextRange;

import java.util.List;

/**
 * Unlike the platform's class, isIncomplete is always false here, and getChildAttributes takes no
 * alignment from the sub-blocks.
 */
public abstract class AbstractBlock implements ASTBlock {
    protected final ASTNode myNode;
    protected final Wrap myWrap;
    protected final Alignment myAlignment;
    private List<Block> mySubBlocks;

    protected AbstractBlock(ASTNode node, Wrap wrap, Alignment alignment) {
        myNode = node;
        myWrap = wrap;
        myAlignment = alignment;
    }

    protected abstract List<Block> buildChildren();

    @Override
    public ASTNode getNode() {
        return myNode;
    }

    @Override
    public TextRange getTextRange() {
        return myNode.getTextRange();
    }

    @Override
    public List<Block> getSubBlocks() {
        if (mySubBlocks == null) mySubBlocks = buildChildren();
        return mySubBlocks;
    }

    @Override
    public Wrap getWrap() {
        return myWrap;
    }

    @Override
    public Alignment getAlignment() {
        return myAlignment;
    }

    @Override
    public ChildAttributes getChildAttributes(int newChildIndex) {
        return new ChildAttributes(null, null);
    }

    @Override
    public boolean isIncomplete() {
        return false;
    }
}
