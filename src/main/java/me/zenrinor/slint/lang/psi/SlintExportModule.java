package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

/**
 * Export module node whose only accessor is an optional module reference.
 */
public interface SlintExportModule extends SlintPsiElement {

  @Nullable
  SlintModuleRef getModuleRef();

}
