/*
 * A block with no AST node of its own that groups a component's brace and body blocks so they
 * indent as one unit. Its range runs from the start of the first member to the end of the last.
 * Between members it forces at least one line break, except between an adjacent { and }.
 */
package me.zenrinor.slint.formatter

import com.intellij.formatting.ASTBlock
import com.intellij.formatting.Alignment
import com.intellij.formatting.Block
import com.intellij.formatting.ChildAttributes
import com.intellij.formatting.Indent
import com.intellij.formatting.Spacing
import com.intellij.formatting.SpacingBuilder
import com.intellij.formatting.Wrap
import com.intellij.openapi.util.TextRange
import me.zenrinor.slint.lang.psi.SlintTypes

class SyntheticBlock(
    private val subBlocks: List<Block>,
    private val wrap: Wrap?,
    private val indent: Indent,
    private val alignment: Alignment?,
    @Suppress("unused")
    private val spacingBuilder: SpacingBuilder
) : Block {

    /**
     * Needs a non-empty list; FormattingBlock only builds one after collecting at least one child.
     */
    override fun getTextRange(): TextRange =
        TextRange(subBlocks.first().textRange.startOffset, subBlocks.last().textRange.endOffset)

    override fun getSubBlocks(): List<Block> = subBlocks

    override fun getWrap(): Wrap? = wrap

    override fun getIndent(): Indent = indent

    override fun getAlignment(): Alignment? = alignment

    /**
     * For the first child, child1 is null and fails the ASTBlock check, so the default spacing
     * applies.
     */
    override fun getSpacing(child1: Block?, child2: Block): Spacing? {
        if (child1 is ASTBlock && child2 is ASTBlock) {
            // Keep an empty brace pair on a single line
            if (child1.node!!.elementType == SlintTypes.LBrace && child2.node!!.elementType == SlintTypes.RBrace) {
                // Exactly one space and no line feeds, so {} or a multi-line empty pair becomes {
                // }.
                return Spacing.createSpacing(1, 1, 0, false, 0)
            }
        }
        // 0 to 1 spaces, at least one line feed, existing breaks kept and at most 1 blank line
        // kept, so { x: 1; } is spread over separate lines.
        return Spacing.createSpacing(0, 1, 1, true, 1)
    }

    override fun isLeaf(): Boolean = false

    /**
     * A new child gets normal indent and takes the alignment of the first member, which again
     * relies on the list being non-empty.
     */
    override fun getChildAttributes(newChildIndex: Int): ChildAttributes =
        ChildAttributes(Indent.getNormalIndent(), subBlocks[0].alignment)

    override fun isIncomplete(): Boolean = false
}
