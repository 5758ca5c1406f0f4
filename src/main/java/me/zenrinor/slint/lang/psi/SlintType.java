/*
 * PSI node for a type with optional array-type, type-reference and unnamed-type children, each
 * null when absent.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintType extends SlintPsiElement {

  @Nullable
  SlintArrayType getArrayType();

  @Nullable
  SlintTypeRef getTypeRef();

  @Nullable
  SlintUnnamedType getUnnamedType();

}
