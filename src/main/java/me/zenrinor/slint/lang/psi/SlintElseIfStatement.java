package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

/**
 * Else-if branch node with an optional condition expression and an optional code block.
 */
public interface SlintElseIfStatement extends SlintPsiElement {

  @Nullable
  SlintCodeBlock getCodeBlock();

  @Nullable
  SlintExpression getExpression();

}
