/*
 * Connects lexing, parsing and PSI creation for Slint files. The IDE lexes text through a
 * FlexAdapter around SlintLexer, and SlintParser then builds an AST whose root has the file
 * element type from SlintFileElementType. Every non-root AST node becomes a PSI element through
 * the SlintTypes factory, and the root becomes a SlintFile.
 */
package me.zenrinor.slint.lang;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.FlexAdapter;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;

import me.zenrinor.slint.lang.lexer.SlintLexer;
import me.zenrinor.slint.lang.parser.SlintParser;
import me.zenrinor.slint.lang.psi.SlintFile;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.stubs.types.SlintFileElementType;

import org.jetbrains.annotations.NotNull;

public class SlintParserDefinition implements ParserDefinition {
    @Override
    public @NotNull Lexer createLexer(Project project) {
        // FlexAdapter fits the flex-style SlintLexer to the IDE Lexer interface, and each call
        // builds a fresh pair so lexing state is never shared.
        return new FlexAdapter(new SlintLexer());
    }

    @Override
    public @NotNull PsiParser createParser(Project project) {
        return new SlintParser();
    }

    @Override
    public @NotNull IFileElementType getFileNodeType() {
        // The file node type must match the one SlintFile passes to its superclass, or the root
        // node and the file would disagree.
        return SlintFileElementType.INSTANCE;
    }

    @Override
    public @NotNull TokenSet getCommentTokens() {
        // Tokens in this set count as comments, so the parser builder skips both line and block
        // comments the way it skips whitespace.
        return TokenSet.create(SlintTypes.LineComment, SlintTypes.BlockComment);
    }

    @Override
    public @NotNull TokenSet getStringLiteralElements() {
        return TokenSet.create(SlintTypes.StringLiteral);
    }

    @Override
    public @NotNull PsiElement createElement(ASTNode node) {
        // The factory picks the PSI class from the node's element type.
        return SlintTypes.Factory.createElement(node);
    }

    @Override
    public @NotNull PsiFile createFile(@NotNull FileViewProvider viewProvider) {
        return new SlintFile(viewProvider);
    }

}
