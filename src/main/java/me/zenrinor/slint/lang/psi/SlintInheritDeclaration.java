/*
 * PSI node for an inheritance declaration with an optional component reference.
 */
package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

public interface SlintInheritDeclaration extends SlintPsiElement {

  @Nullable
  SlintComponentRef getComponentRef();

}
