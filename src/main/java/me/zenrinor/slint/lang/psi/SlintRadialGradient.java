/*
 * PSI node for a radial gradient with optional color stops.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintRadialGradient extends SlintPsiElement {

  @Nullable
  SlintColorStops getColorStops();

}
