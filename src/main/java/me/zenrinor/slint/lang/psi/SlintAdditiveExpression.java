/*
 * Additive expression node whose expression list returns the operand expressions it contains.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintAdditiveExpression extends SlintExpression {

    @NotNull
    List<SlintExpression> getExpressionList();

}
