/*
 * Multiplicative expression node that exposes its operand expressions as a list that is never
 * null.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintMultiplicativeExpression extends SlintExpression {

  @NotNull
  List<SlintExpression> getExpressionList();

}
