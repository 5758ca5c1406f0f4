/*
 * PSI node with optional SlintContextTr, SlintPlurals and SlintSimpleTrText children, each null
 * when absent.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintTrArg extends SlintPsiElement {

  @Nullable
  SlintContextTr getContextTr();

  @Nullable
  SlintPlurals getPlurals();

  @Nullable
  SlintSimpleTrText getSimpleTrText();

}
