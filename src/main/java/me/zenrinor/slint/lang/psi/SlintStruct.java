/*
 * PSI node for a struct that exposes its member types as a list.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintStruct extends SlintPsiElement {

  @NotNull
  List<SlintType> getTypeList();

}
