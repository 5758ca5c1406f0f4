/*
 * PSI node for a line gradient with optional color stops and an optional expression.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintLineGradient extends SlintPsiElement {

  @Nullable
  SlintColorStops getColorStops();

  @Nullable
  SlintExpression getExpression();

}
