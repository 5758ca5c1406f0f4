// Stand-in for the IntelliJ platform's SyntaxHighlighterBase: the base class of language highlighters.
package com.intellij.openapi.fileTypes;

public abstract class SyntaxHighlighterBase implements SyntaxHighlighter {
}
