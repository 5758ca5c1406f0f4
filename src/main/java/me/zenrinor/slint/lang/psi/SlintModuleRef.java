/*
 * Reference node that names a module through a required string literal token.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface SlintModuleRef extends SlintReferred {

  @NotNull
  PsiElement getStringLiteral();

}
