/*
 * Literal expression node whose getters each return the token of one kind (color, identifier,
 * number or string), or null when that kind is absent.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface SlintLiteralExpression extends SlintExpression {

  @Nullable
  PsiElement getColorLiteral();

  @Nullable
  PsiElement getIdentifier();

  @Nullable
  PsiElement getNumberLiteral();

  @Nullable
  PsiElement getStringLiteral();

}
