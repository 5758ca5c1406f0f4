package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * tr body with a string literal that is never null, plus optional plurals and optional simple tr
 * text.
 */
public interface SlintContextTr extends SlintPsiElement {

  @Nullable
  SlintPlurals getPlurals();

  @Nullable
  SlintSimpleTrText getSimpleTrText();

  @NotNull
  PsiElement getStringLiteral();

}
