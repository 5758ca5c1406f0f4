/*
 * PSI node for a state condition with an optional expression.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintStateCondition extends SlintPsiElement {

  @Nullable
  SlintExpression getExpression();

}
