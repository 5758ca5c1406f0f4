/*
 * Stub-backed named PSI node for a property declaration. Its identifier token is required. The
 * binding statement, modifier, property reference and type are each optional, and each getter
 * returns null when that part is missing from the source.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.StubBasedPsiElement;

import me.zenrinor.slint.lang.psi.stubs.stub.SlintPropertyStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintProperty extends SlintPsiNamedElement, StubBasedPsiElement<SlintPropertyStub> {

  @Nullable
  SlintBindingStatement getBindingStatement();

  @Nullable
  SlintPropertyModifier getPropertyModifier();

  @Nullable
  SlintPropertyRef getPropertyRef();

  @Nullable
  SlintType getType();

  @NotNull
  PsiElement getIdentifier();

}
