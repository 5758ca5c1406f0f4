/*
 * Named PSI node for an import alias; its identifier may be null.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface SlintImportAlias extends SlintPsiNamedElement {

  @Nullable
  PsiElement getIdentifier();

}
