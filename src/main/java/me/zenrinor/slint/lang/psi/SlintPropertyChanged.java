/*
 * PSI node for a property-changed handler with an optional local variable and an optional code
 * block.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintPropertyChanged extends SlintPsiElement {

  @Nullable
  SlintCodeBlock getCodeBlock();

  @Nullable
  SlintLocalVariable getLocalVariable();

}
