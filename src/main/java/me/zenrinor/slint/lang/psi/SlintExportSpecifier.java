package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Named export specifier with a component reference that is never null and an optional alias.
 */
public interface SlintExportSpecifier extends SlintPsiNamedElement {

  @NotNull
  SlintComponentRef getComponentRef();

  @Nullable
  SlintExportAlias getExportAlias();

}
