/*
 * Computes line indents while typing by reusing the Java-like indent logic. mapType translates
 * Slint tokens into Java-like syntax roles through SyntaxMap, and any unmapped token yields null.
 * The provider applies to SlintLanguage and to any language whose isKindOf check accepts it.
 */
package me.zenrinor.slint.formatter

import com.intellij.lang.Language
import com.intellij.psi.TokenType
import com.intellij.psi.impl.source.codeStyle.SemanticEditorPosition
import com.intellij.psi.impl.source.codeStyle.lineIndent.JavaLikeLangLineIndentProvider
import com.intellij.psi.tree.IElementType
import me.zenrinor.slint.lang.SlintLanguage
import me.zenrinor.slint.lang.psi.SlintTypes

class SlintLineIndentProvider : JavaLikeLangLineIndentProvider() {
    override fun mapType(tokenType: IElementType): SemanticEditorPosition.SyntaxElement? {
        return SyntaxMap[tokenType]
    }

    override fun isSuitableForLanguage(language: Language): Boolean {
        return language.isKindOf(SlintLanguage.INSTANCE)
    }

    companion object {
        /**
         * Square brackets map to the same block roles as curly braces, so a line after [ is
         * indented the way a line after { is.
         */
        val SyntaxMap: Map<IElementType, SemanticEditorPosition.SyntaxElement> = mapOf(
            SlintTypes.LBracket to JavaLikeElement.BlockOpeningBrace,
            SlintTypes.RBracket to JavaLikeElement.BlockClosingBrace,
            SlintTypes.LBrace to JavaLikeElement.BlockOpeningBrace,
            SlintTypes.RBrace to JavaLikeElement.BlockClosingBrace,
            TokenType.WHITE_SPACE to JavaLikeElement.Whitespace,
            SlintTypes.Semicolon to JavaLikeElement.Semicolon,
            SlintTypes.LineComment to JavaLikeElement.LineComment,
            SlintTypes.BlockComment to JavaLikeElement.BlockComment,
            SlintTypes.Colon to JavaLikeElement.Colon,
            SlintTypes.Comma to JavaLikeElement.Comma,
            SlintTypes.LParent to JavaLikeElement.LeftParenthesis,
            SlintTypes.RParent to JavaLikeElement.RightParenthesis,
        )
    }
}
