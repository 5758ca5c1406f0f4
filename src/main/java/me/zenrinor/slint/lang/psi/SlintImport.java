/*
 * Stub-backed PSI node for an import statement, exposing an optional imported element and an
 * optional module reference.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.StubBasedPsiElement;

import me.zenrinor.slint.lang.psi.stubs.stub.SlintImportStub;

import org.jetbrains.annotations.Nullable;

public interface SlintImport extends SlintPsiElement, StubBasedPsiElement<SlintImportStub> {

  @Nullable
  SlintImportElement getImportElement();

  @Nullable
  SlintModuleRef getModuleRef();

}
