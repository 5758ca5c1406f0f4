/*
 * Wraps the module part of an export and exposes the module reference inside it, looked up among
 * its direct children. Slint-aware visitors are dispatched to visitExportModule.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintExportModule;
import me.zenrinor.slint.lang.psi.SlintModuleRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintExportModuleImpl extends SlintPsiElementImpl implements SlintExportModule {

  public SlintExportModuleImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitExportModule(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor) visitor);
    } else {
      super.accept(visitor);
    }
  }

  @Override
  @Nullable
  public SlintModuleRef getModuleRef() {
    // Null when no direct child is a module reference, so callers must handle a missing reference.
    return PsiTreeUtil.getChildOfType(this, SlintModuleRef.class);
  }
}
