/*
 * Unary expression node with a single operand expression, which may be null.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintUnaryExpression extends SlintExpression {

  @Nullable
  SlintExpression getExpression();

}
