package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

/**
 * Export node holding either or both of an export module and an export type; both getters are
 * nullable.
 */
public interface SlintExport extends SlintPsiElement {

  @Nullable
  SlintExportModule getExportModule();

  @Nullable
  SlintExportType getExportType();

}
