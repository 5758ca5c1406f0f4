/*
 * PSI node for a repetition with an optional expression, local variable, repetition index and
 * sub-component; each getter returns null when that part is absent.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintRepetitionElement extends SlintPsiElement {

  @Nullable
  SlintExpression getExpression();

  @Nullable
  SlintLocalVariable getLocalVariable();

  @Nullable
  SlintRepetitionIndex getRepetitionIndex();

  @Nullable
  SlintSubComponent getSubComponent();

}
