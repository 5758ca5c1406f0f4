package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

/**
 * Else branch node whose only child accessor is an optional code block.
 */
public interface SlintElseStatement extends SlintPsiElement {

  @Nullable
  SlintCodeBlock getCodeBlock();

}
