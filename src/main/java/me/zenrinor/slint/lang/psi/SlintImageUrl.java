package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

/**
 * Image URL node with an optional nine-slice part and an optional string literal, both of which
 * can be null.
 */
public interface SlintImageUrl extends SlintPsiElement {

  @Nullable
  SlintNineSlice getNineSlice();

  @Nullable
  PsiElement getStringLiteral();

}
