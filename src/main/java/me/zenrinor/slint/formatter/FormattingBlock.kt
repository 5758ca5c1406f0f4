/*
 * Builds the formatter's block tree for Slint syntax: each child node that is neither whitespace
 * nor empty becomes either a nested FormattingBlock or a LeafBlock. Inside a component,
 * sub-component or global singleton, every child from the first brace onward is gathered into one
 * SyntheticBlock with normal indent. Spacing between children is delegated to the shared
 * SpacingBuilder, except in front of that synthetic block. The same SpacingBuilder instance is
 * handed down to every child, so one rule set applies across the whole tree.
 */
package me.zenrinor.slint.formatter

import com.intellij.formatting.Alignment
import com.intellij.formatting.Block
import com.intellij.formatting.ChildAttributes
import com.intellij.formatting.Indent
import com.intellij.formatting.Spacing
import com.intellij.formatting.SpacingBuilder
import com.intellij.formatting.Wrap
import com.intellij.lang.ASTNode
import com.intellij.psi.TokenType
import com.intellij.psi.formatter.common.AbstractBlock
import com.intellij.psi.tree.TokenSet
import me.zenrinor.slint.lang.psi.SlintTypes
import me.zenrinor.slint.lang.psi.stubs.types.SlintFileElementType
import me.zenrinor.slint.lang.psi.utils.braces
import me.zenrinor.slint.lang.psi.utils.expressions

class FormattingBlock(
    node: ASTNode,
    wrap: Wrap?,
    alignment: Alignment?,
    private val indent: Indent?,
    private val spacingBuilder: SpacingBuilder
) : AbstractBlock(node, wrap, alignment) {

    /**
     * Children are visited in source order. Until a brace is met they go into childBlocks with
     * this block's own indent, and afterwards into syntheticBlocks with normal indent. For
     * children [name, LBrace, property, RBrace] of a Component, the name stays a direct child,
     * while the LBrace, property and RBrace all end up inside the synthetic block.
     */
    override fun buildChildren(): MutableList<Block> {
        val childBlocks = ArrayList<Block>()
        val syntheticBlocks = ArrayList<Block>()
        // current and myIndent are only ever switched one way, so every later child, including the
        // closing brace, stays in the synthetic list.
        var current = childBlocks
        var myIndent = indent
        for (child in node.getChildren(null)) {
            // Once a brace is reached inside a component, the remaining children go into an indented synthetic block
            if (braces.contains(child.elementType) && syntheticParentTokens.contains(node.elementType)) {
                current = syntheticBlocks
                myIndent = Indent.getNormalIndent()
            }
            // Whitespace and zero-length nodes get no block; the gaps between blocks come from
            // getSpacing instead.
            if (child.elementType != TokenType.WHITE_SPACE && child.textLength != 0) {
                // Comments always become FormattingBlocks carrying the current indent, even when
                // they have no child nodes.
                if (Comment.contains(child.elementType)) {
                    current.add(FormattingBlock(child, wrap, alignment, myIndent, spacingBuilder))
                } else {
                    // Composite nodes become nested blocks unless their type is in leafTokens, in
                    // which case the whole node is formatted as one leaf.
                    if (child.firstChildNode != null && !leafTokens.contains(child.elementType)) {
                        // Expression nodes get a null indent whatever myIndent currently is.
                        if (expressions.contains(child.elementType)) {
                            current.add(FormattingBlock(child, wrap, alignment, null, spacingBuilder))
                        } else {
                            current.add(FormattingBlock(child, wrap, alignment, myIndent, spacingBuilder))
                        }
                    } else {
                        // Leaves always get no indent of their own; their position comes from the
                        // enclosing block.
                        current.add(LeafBlock(child, wrap, alignment, Indent.getNoneIndent(), spacingBuilder))
                    }
                }
            }
        }
        // Appended after the header children so block order still follows source order; only
        // created when a brace was found in a synthetic parent.
        if (syntheticBlocks.isNotEmpty()) {
            childBlocks.add(SyntheticBlock(syntheticBlocks, wrap, Indent.getNormalIndent(), alignment, spacingBuilder))
        }
        return childBlocks
    }

    /**
     * Reports the constructor indent, not the myIndent switched inside buildChildren.
     */
    override fun getIndent(): Indent? = indent

    override fun isLeaf(): Boolean = false

    /**
     * At file level, a new line gets no indent; in every other block the AbstractBlock default
     * applies.
     */
    override fun getChildAttributes(newChildIndex: Int): ChildAttributes {
        if (node.elementType == SlintFileElementType) return ChildAttributes(Indent.getNoneIndent(), null)
        return super.getChildAttributes(newChildIndex)
    }

    override fun getSpacing(child1: Block?, child2: Block): Spacing? {
        if (child2 is SyntheticBlock) {
            // One space before the braced body, with zero minimum line feeds, existing line breaks
            // kept and at most 2 blank lines kept.
            return Spacing.createSpacing(1, 1, 0, true, 2)
        }
        return spacingBuilder.getSpacing(this, child1, child2)
    }


    companion object {
        private val Comment = TokenSet.create(SlintTypes.BlockComment, SlintTypes.LineComment)
        /**
         * Reference-like nodes that are formatted as single leaves even though they have child
         * nodes.
         */
        val leafTokens = TokenSet.create(
            SlintTypes.ComponentRef,
            SlintTypes.PropertyRef,
            SlintTypes.FunctionRef,
            SlintTypes.TypeRef,
            SlintTypes.LocalVariable,
            SlintTypes.PropertyModifier,
        )
        /**
         * Parent types whose first brace starts the indented synthetic block.
         */
        private val syntheticParentTokens =
            TokenSet.create(SlintTypes.SubComponent, SlintTypes.Component, SlintTypes.GlobalSingleton)
    }
}
