// Stand-in for the IntelliJ platform's NodeIndentRangesCalculator: the ranges to format to re-indent a node.
package com.intellij.psi.formatter.common;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.TextRange;

import java.util.List;

public class NodeIndentRangesCalculator {
    private final ASTNode myNode;

    public NodeIndentRangesCalculator(ASTNode node) {
        myNode = node;
    }

    public List<TextRange> calculateExtraRanges() {
        return List.of(myNode.getTextRange());
    }
}
