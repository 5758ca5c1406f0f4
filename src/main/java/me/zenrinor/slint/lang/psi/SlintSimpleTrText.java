/*
 * PSI node for simple Tr text that holds a required string literal token.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface SlintSimpleTrText extends SlintPsiElement {

  @NotNull
  PsiElement getStringLiteral();

}
