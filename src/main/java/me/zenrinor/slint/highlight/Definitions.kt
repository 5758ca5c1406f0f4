/*
 * Declares the editor color keys of the Slint highlighter and wraps them in one-element arrays.
 * Each key falls back to a platform default, so themes color it even when it is unset. The lexer
 * highlighter returns these arrays for each token type, while the annotator passes the single keys
 * straight to its annotations.
 */
package me.zenrinor.slint.highlight

import com.intellij.openapi.editor.DefaultLanguageHighlighterColors
import com.intellij.openapi.editor.HighlighterColors
import com.intellij.openapi.editor.colors.TextAttributesKey

object Definitions {
    val _Annotation = TextAttributesKey.createTextAttributesKey(
        "_Annotation", DefaultLanguageHighlighterColors.METADATA
    )
    val _KeyWord = TextAttributesKey.createTextAttributesKey(
        "_KeyWord", DefaultLanguageHighlighterColors.KEYWORD
    )
    val _StringLiteral = TextAttributesKey.createTextAttributesKey(
        "_StringLiteral", DefaultLanguageHighlighterColors.STRING
    )
    val _Comment = TextAttributesKey.createTextAttributesKey(
        "_Comment", DefaultLanguageHighlighterColors.LINE_COMMENT
    )
    val _DeclaredIdentifier = TextAttributesKey.createTextAttributesKey(
        "_DeclaredIdentifier", DefaultLanguageHighlighterColors.INSTANCE_FIELD
    )
    val _BadCharacter = TextAttributesKey.createTextAttributesKey(
        "BadCharacter", HighlighterColors.BAD_CHARACTER
    )
    val _NumberLiteral = TextAttributesKey.createTextAttributesKey(
        "_NumberLiteral", DefaultLanguageHighlighterColors.NUMBER
    )
    val _SemiColon = TextAttributesKey.createTextAttributesKey(
        "_SemiColon", DefaultLanguageHighlighterColors.SEMICOLON
    )
    /**
     * Shares the bad-character fallback with the key above but has its own external name, so a
     * color scheme can color the two apart.
     */
    val _Error = TextAttributesKey.createTextAttributesKey(
        "_Error", HighlighterColors.BAD_CHARACTER
    )

    private val BadCharacter = arrayOf(_BadCharacter)
    @JvmField
    val KeyWord = arrayOf(_KeyWord)
    @JvmField
    val StringLiteral = arrayOf(_StringLiteral)
    val DeclaredIdentifier = arrayOf(_DeclaredIdentifier)
    @JvmField
    val Comment = arrayOf(_Comment)
    val Empty = emptyArray<TextAttributesKey>()
    @JvmField
    val NumberLiteral = arrayOf(_NumberLiteral)
    @JvmField
    val Brace = arrayOf(DefaultLanguageHighlighterColors.BRACES)
    @JvmField
    val SemiColon = arrayOf(_SemiColon)
    val Error = arrayOf(_Error)

    val Annotation = arrayOf(_Annotation)
}
