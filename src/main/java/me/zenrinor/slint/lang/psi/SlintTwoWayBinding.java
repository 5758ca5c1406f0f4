/*
 * PSI node for a two-way binding that lists the property references it links.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintTwoWayBinding extends SlintPsiElement {

  @NotNull
  List<SlintPropertyRef> getPropertyRefList();

}
