package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

/**
 * If statement node with an optional condition expression and an optional code block.
 */
public interface SlintIfStatement extends SlintPsiElement {

  @Nullable
  SlintCodeBlock getCodeBlock();

  @Nullable
  SlintExpression getExpression();

}
