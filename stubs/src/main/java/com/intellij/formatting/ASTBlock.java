// Stand-in for the IntelliJ platform's ASTBlock: a block made for one AST node.
package com.intellij.formatting;

import com.intellij.lang.ASTNode;

public interface ASTBlock extends Block {
    ASTNode getNode();
}
