/*
 * Array type node whose element type getter is declared non-null.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.NotNull;

public interface SlintArrayType extends SlintPsiElement {

  @NotNull
  SlintType getType();

}
