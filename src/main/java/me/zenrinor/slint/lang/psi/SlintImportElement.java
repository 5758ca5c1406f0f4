/*
 * PSI node holding a list of import specifiers, which is never null but may be empty, and an
 * optional module reference.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintImportElement extends SlintPsiElement {

  @NotNull
  List<SlintImportSpecifier> getImportSpecifierList();

  @Nullable
  SlintModuleRef getModuleRef();

}
