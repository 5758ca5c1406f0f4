package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Export type node that lists its export specifiers, possibly as an empty list.
 */
public interface SlintExportType extends SlintPsiElement {

  @NotNull
  List<SlintExportSpecifier> getExportSpecifierList();

}
