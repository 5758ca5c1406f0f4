// Stand-in for the IntelliJ platform's ConstantNode: a template expression with a fixed value.
package com.intellij.codeInsight.template.impl;

import com.intellij.codeInsight.template.Expression;

public final class ConstantNode extends Expression {
    private final String value;

    public ConstantNode(String value) {
        this.value = value;
    }

    @Override
    public String calculateResult() {
        return value;
    }
}
