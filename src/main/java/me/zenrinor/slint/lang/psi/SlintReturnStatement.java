/*
 * PSI node for a return statement with an optional expression.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintReturnStatement extends SlintPsiElement {

  @Nullable
  SlintExpression getExpression();

}
