// Stand-in for the IntelliJ platform's JavaLikeLangLineIndentProvider: the indent of a new line from the block
// braces, as the subclass maps them, that the lexer finds before it.
package com.intellij.psi.impl.source.codeStyle.lineIndent;

import com.intellij.lang.Language;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.codeStyle.lineIndent.LineIndentProvider;
import com.intellij.psi.impl.source.codeStyle.SemanticEditorPosition.SyntaxElement;
import com.intellij.psi.tree.IElementType;

public abstract class JavaLikeLangLineIndentProvider implements LineIndentProvider {
    public enum JavaLikeElement implements SyntaxElement {
        Whitespace, Semicolon, BlockOpeningBrace, BlockClosingBrace, LineComment, BlockComment, Colon, Comma,
        LeftParenthesis, RightParenthesis
    }

    /**
     * A fixed four-space indent here; the IntelliJ platform's provider takes the indent size from
     * the code style settings.
     */
    private static final String INDENT = "    ";

    /** One indent per block opened before the offset and not closed; a closing brace on the new line takes one back. */
    @Override
    public String getLineIndent(Project project, Editor editor, Language language, int offset) {
        CharSequence text = editor.getDocument().getCharsSequence();
        Lexer lexer = LanguageParserDefinitions.INSTANCE.forLanguage(language).createLexer(project);
        lexer.start(text);
        int depth = 0;
        for (; lexer.getTokenType() != null && lexer.getTokenStart() < offset; lexer.advance()) {
            SyntaxElement element = mapType(lexer.getTokenType());
            if (element == JavaLikeElement.BlockOpeningBrace) depth++;
            else if (element == JavaLikeElement.BlockClosingBrace && depth > 0) depth--;
        }
        while (lexer.getTokenType() != null && mapType(lexer.getTokenType()) == JavaLikeElement.Whitespace) {
            lexer.advance();
        }
        // The whitespace that holds the new line's break may start before the offset: only a brace with no line
        // break between the offset and it stands on the new line.
        if (lexer.getTokenType() != null && mapType(lexer.getTokenType()) == JavaLikeElement.BlockClosingBrace
                && depth > 0 && !text.subSequence(offset, lexer.getTokenStart()).toString().contains("\n")) {
            depth--;
        }
        return INDENT.repeat(depth);
    }

    @Override
    public boolean isSuitableFor(Language language) {
        return language != null && isSuitableForLanguage(language);
    }

    protected abstract SyntaxElement mapType(IElementType tokenType);

    protected abstract boolean isSuitableForLanguage(Language language);
}
