/*
 * Base type for reference nodes, each of which exposes a required identifier token.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface SlintReferred extends SlintPsiElement {

  @NotNull
  PsiElement getIdentifier();

}
