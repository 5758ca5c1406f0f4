package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.NotNull;

/**
 * Statement node wrapping exactly one expression, which is never null.
 */
public interface SlintExpressionStatement extends SlintPsiElement {

    @NotNull
    SlintExpression getExpression();

}
