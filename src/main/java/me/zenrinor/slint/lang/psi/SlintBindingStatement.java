/*
 * Binding statement node with an optional code block and an optional expression.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintBindingStatement extends SlintPsiElement {

  @Nullable
  SlintCodeBlock getCodeBlock();

  @Nullable
  SlintExpression getExpression();

}
