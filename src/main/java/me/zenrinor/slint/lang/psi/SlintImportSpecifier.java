/*
 * Stub-backed PSI node for one import specifier. The component reference it names is required,
 * while the alias is optional and is null when absent.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.StubBasedPsiElement;

import me.zenrinor.slint.lang.psi.stubs.stub.SlintImportSpecifierStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintImportSpecifier extends SlintPsiElement, StubBasedPsiElement<SlintImportSpecifierStub> {

  @NotNull
  SlintComponentRef getComponentRef();

  @Nullable
  SlintImportAlias getImportAlias();

}
