/*
 * Expression node with four optional forms: image URL, line gradient, radial gradient or tr. Each
 * getter may return null.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintAtExpression extends SlintExpression {

  @Nullable
  SlintImageUrl getImageUrl();

  @Nullable
  SlintLineGradient getLineGradient();

  @Nullable
  SlintRadialGradient getRadialGradient();

  @Nullable
  SlintTr getTr();

}
