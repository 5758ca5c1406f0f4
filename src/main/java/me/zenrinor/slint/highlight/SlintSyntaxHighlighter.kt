/*
 * Colors Slint text token by token, using the lexer alone and no parsing, by mapping each token
 * type to a key array from Definitions; the annotator later layers tree-based colors on top.
 */
package me.zenrinor.slint.highlight

import com.intellij.lexer.FlexAdapter
import com.intellij.lexer.Lexer
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.fileTypes.SyntaxHighlighterBase
import com.intellij.psi.tree.IElementType
import me.zenrinor.slint.lang.lexer.SlintLexer
import me.zenrinor.slint.lang.psi.SlintTypes

class SlintSyntaxHighlighter: SyntaxHighlighterBase() {
    /**
     * FlexAdapter wraps the flex lexer in the platform Lexer interface.
     */
    override fun getHighlightingLexer(): Lexer = FlexAdapter(SlintLexer())

    override fun getTokenHighlights(tokenType: IElementType): Array<TextAttributesKey> {
        // Any token type not listed here gets an empty array and so keeps the default text color.
        return when {
            tokenType == SlintTypes.StringLiteral -> Definitions.StringLiteral
            tokenType == SlintTypes.LineComment || tokenType == SlintTypes.BlockComment -> Definitions.Comment
            tokenType == SlintTypes.NumberLiteral -> Definitions.NumberLiteral
            tokenType == SlintTypes.LBrace || tokenType == SlintTypes.RBrace -> Definitions.Brace
            tokenType == SlintTypes.DoubleArrow -> Definitions.KeyWord
            tokenType== SlintTypes.Semicolon->Definitions.SemiColon
            else -> TextAttributesKey.EMPTY_ARRAY
        }
    }
}
