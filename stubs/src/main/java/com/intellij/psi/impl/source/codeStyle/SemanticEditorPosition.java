// Stand-in for the IntelliJ platform's SemanticEditorPosition: here only the kind of syntax element a line indent
// provider maps the lexer's tokens to.
package com.intellij.psi.impl.source.codeStyle;

public final class SemanticEditorPosition {
    public interface SyntaxElement {
    }

    private SemanticEditorPosition() {
    }
}
