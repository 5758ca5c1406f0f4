package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

/**
 * Export alias node whose only accessor is an optional identifier token.
 */
public interface SlintExportAlias extends SlintPsiElement {

  @Nullable
  PsiElement getIdentifier();

}
