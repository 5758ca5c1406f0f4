/*
 * Wraps a whole Slint import statement as a stub-backed element, so it can be created either from
 * parsed source or from a stored stub. It exposes the statement's import clause and module
 * reference.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintImport;
import me.zenrinor.slint.lang.psi.SlintImportElement;
import me.zenrinor.slint.lang.psi.SlintModuleRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;
import me.zenrinor.slint.lang.psi.stubs.stub.SlintImportStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintImportImpl extends SlintStubBasedPsiElementImpl<SlintImportStub> implements SlintImport {

  public SlintImportImpl(ASTNode node) {
    super(node);
  }

  /**
   * Used when the element is rebuilt from a SlintImportStub without parsing the file. The type
   * argument is the stub element type that produced it.
   */
  public SlintImportImpl(SlintImportStub stub, IStubElementType type) {
    super(stub, type);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitImport(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Override
  @Nullable
  public SlintImportElement getImportElement() {
    // Walks PSI children rather than stub data. On a stub-built instance, this therefore needs the
    // file's syntax tree.
    return PsiTreeUtil.getChildOfType(this, SlintImportElement.class);
  }

  @Override
  @Nullable
  public SlintModuleRef getModuleRef() {
    return PsiTreeUtil.getChildOfType(this, SlintModuleRef.class);
  }

}
