/*
 * Expression node that wraps one inner expression, which may be null.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintParenthesizedExpression extends SlintExpression {

  @Nullable
  SlintExpression getExpression();

}
