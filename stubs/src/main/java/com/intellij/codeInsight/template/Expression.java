// Stand-in for the IntelliJ platform's template Expression: gives a template variable its value.
package com.intellij.codeInsight.template;

public abstract class Expression {
    /**
     * The platform's version takes an ExpressionContext and gives a Result.
     */
    public abstract String calculateResult();
}
