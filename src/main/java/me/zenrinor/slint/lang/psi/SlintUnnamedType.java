/*
 * PSI node for an unnamed type that lists its member types in a list that is never null.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintUnnamedType extends SlintPsiElement {

  @NotNull
  List<SlintType> getTypeList();

}
