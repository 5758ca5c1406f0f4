/*
 * PSI node for a plurals clause with an optional expression.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintPlurals extends SlintPsiElement {

  @Nullable
  SlintExpression getExpression();

}
