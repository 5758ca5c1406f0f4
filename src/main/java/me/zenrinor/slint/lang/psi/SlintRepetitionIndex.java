/*
 * PSI node for a repetition index that holds an optional local variable.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintRepetitionIndex extends SlintPsiElement {

  @Nullable
  SlintLocalVariable getLocalVariable();

}
