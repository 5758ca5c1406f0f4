/*
 * Single colour stop node, exposing the expressions it contains.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintColorStop extends SlintPsiElement {
  @NotNull
  List<SlintExpression> getExpressionList();
}
