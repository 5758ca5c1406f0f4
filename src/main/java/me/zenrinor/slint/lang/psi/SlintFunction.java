package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Named function node with its types as a list, plus an optional array type, type reference and
 * code block body.
 */
public interface SlintFunction extends SlintPsiNamedElement {

  @Nullable
  SlintArrayType getArrayType();

  @Nullable
  SlintCodeBlock getCodeBlock();

  @NotNull
  List<SlintType> getTypeList();

  @Nullable
  SlintTypeRef getTypeRef();

}
