/*
 * Callback argument node that carries its types as a list, plus an optional array type and an
 * optional type reference.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintCallbackArgument extends SlintPsiElement {

  @Nullable
  SlintArrayType getArrayType();

  @NotNull
  List<SlintType> getTypeList();

  @Nullable
  SlintTypeRef getTypeRef();

}
