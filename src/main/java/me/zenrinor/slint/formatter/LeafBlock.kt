/*
 * A block for a single node that has no sub-blocks and defines no spacing of its own; it simply
 * returns the wrap, alignment and indent it was built with. It also acts as an
 * ExtraRangesProvider: when a lone closing brace sits on a freshly inserted line, the formatter
 * re-indents the parent node's ranges as well.
 */
package me.zenrinor.slint.formatter

import com.intellij.formatting.ASTBlock
import com.intellij.formatting.Alignment
import com.intellij.formatting.Block
import com.intellij.formatting.ChildAttributes
import com.intellij.formatting.FormattingRangesInfo
import com.intellij.formatting.Indent
import com.intellij.formatting.Spacing
import com.intellij.formatting.SpacingBuilder
import com.intellij.formatting.Wrap
import com.intellij.lang.ASTNode
import com.intellij.openapi.util.TextRange
import com.intellij.openapi.util.text.StringUtil
import com.intellij.psi.formatter.common.ExtraRangesProvider
import com.intellij.psi.formatter.common.NodeIndentRangesCalculator

class LeafBlock(
    private val treeNode: ASTNode,
    private val wrap: Wrap?,
    private val alignment: Alignment?,
    private val indent: Indent?,
    @Suppress("unused")
    private val spacingBuilder: SpacingBuilder
) : ASTBlock, ExtraRangesProvider {

    override fun getNode(): ASTNode = treeNode

    override fun getTextRange(): TextRange = node.textRange

    /**
     * One empty list is shared by every leaf, so it must never be modified.
     */
    override fun getSubBlocks(): ArrayList<Block> = EMPTY_SUB_BLOCKS

    override fun getWrap(): Wrap? = wrap

    override fun getIndent(): Indent? = indent

    override fun getAlignment(): Alignment? = alignment

    override fun getSpacing(child1: Block?, child2: Block): Spacing? {
        return null
    }

    override fun isLeaf(): Boolean = true

    /**
     * Enter after a leaf gives the new line the leaf's own indent.
     */
    override fun getChildAttributes(newChildIndex: Int): ChildAttributes = ChildAttributes(indent, null)

    override fun isIncomplete(): Boolean = false

    /**
     * Returns null unless the leaf starts on a line the formatter reports as inserted. Even then,
     * only a node whose whole text is the single character } yields extra ranges, computed over
     * its parent.
     */
    override fun getExtraRangesToFormat(info: FormattingRangesInfo): List<TextRange>? {
        val startOffset = textRange.startOffset
        if (!info.isOnInsertedLine(startOffset)) return null
        // A freshly typed closing brace re-indents its enclosing node
        if (node.textLength == 1 && node.textContains('}')) {
            // Assumes a leaf always has a parent; the root handed to the formatter is a
            // FormattingBlock, never a LeafBlock.
            val parent = node.treeParent!!
            return NodeIndentRangesCalculator(parent).calculateExtraRanges()
        }
        return null
    }

    /**
     * Produces a debug string such as LeafBlock '}' followed by the range, with line breaks in the
     * text escaped.
     */
    override fun toString(): String {
        return javaClass.simpleName + " '" + StringUtil.escapeLineBreak(node.text) + "' " + textRange
    }

    companion object {
        private val EMPTY_SUB_BLOCKS = ArrayList<Block>()
    }
}
