/*
 * Comparison expression node, exposing the operand expressions it contains.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintComparisonExpression extends SlintExpression {

    @NotNull
    List<SlintExpression> getExpressionList();

}
