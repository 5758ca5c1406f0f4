/*
 * PSI node listing call argument expressions; the list may be empty.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintInvocationArguments extends SlintPsiElement {

  @NotNull
  List<SlintExpression> getExpressionList();

}
