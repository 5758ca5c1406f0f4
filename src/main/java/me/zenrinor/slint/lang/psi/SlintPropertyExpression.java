/*
 * Expression node that pairs a required inner expression with a required identifier token.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface SlintPropertyExpression extends SlintExpression {

  @NotNull
  SlintExpression getExpression();

  @NotNull
  PsiElement getIdentifier();

}
