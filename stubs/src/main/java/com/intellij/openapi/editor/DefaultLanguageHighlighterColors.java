// Stand-in for the IntelliJ platform's DefaultLanguageHighlighterColors: the default colour keys languages use.
package com.intellij.openapi.editor;

import com.intellij.openapi.editor.colors.TextAttributesKey;

import static com.intellij.openapi.editor.colors.TextAttributesKey.createTextAttributesKey;

/**
 * Holds only nine of the platform's default keys; the platform's interface has more, such as
 * BLOCK_COMMENT.
 */
public interface DefaultLanguageHighlighterColors {
    TextAttributesKey KEYWORD = createTextAttributesKey("DEFAULT_KEYWORD");
    TextAttributesKey STRING = createTextAttributesKey("DEFAULT_STRING");
    TextAttributesKey NUMBER = createTextAttributesKey("DEFAULT_NUMBER");
    TextAttributesKey LINE_COMMENT = createTextAttributesKey("DEFAULT_LINE_COMMENT");
    TextAttributesKey BRACES = createTextAttributesKey("DEFAULT_BRACES");
    TextAttributesKey SEMICOLON = createTextAttributesKey("DEFAULT_SEMICOLON");
    TextAttributesKey INSTANCE_FIELD = createTextAttributesKey("DEFAULT_INSTANCE_FIELD");
    TextAttributesKey INSTANCE_METHOD = createTextAttributesKey("DEFAULT_INSTANCE_METHOD");
    TextAttributesKey METADATA = createTextAttributesKey("DEFAULT_METADATA");
}
