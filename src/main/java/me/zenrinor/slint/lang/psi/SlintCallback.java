/*
 * Named callback declaration node. Its binding and its identifier may both be null, so callers
 * must check for them.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface SlintCallback extends SlintPsiNamedElement {

  @Nullable
  SlintCallbackBinding getCallbackBinding();

  @Nullable
  PsiElement getIdentifier();

}
