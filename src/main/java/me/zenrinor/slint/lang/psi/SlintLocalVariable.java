/*
 * Named PSI node for a local variable whose identifier token is required.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface SlintLocalVariable extends SlintPsiNamedElement {

  @NotNull
  PsiElement getIdentifier();

}
