/*
 * Wraps an export node of the syntax tree and hands out its module part and its type part, each
 * found as a direct child. Slint-aware visitors reach visitExport through accept, and any other
 * visitor gets the superclass handling.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintExport;
import me.zenrinor.slint.lang.psi.SlintExportModule;
import me.zenrinor.slint.lang.psi.SlintExportType;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintExportImpl extends SlintPsiElementImpl implements SlintExport {

  public SlintExportImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitExport(this);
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
  public SlintExportModule getExportModule() {
    // Returns the first direct child of this type, or null if there is none; grandchildren are not
    // searched.
    return PsiTreeUtil.getChildOfType(this, SlintExportModule.class);
  }

  @Override
  @Nullable
  public SlintExportType getExportType() {
    return PsiTreeUtil.getChildOfType(this, SlintExportType.class);
  }
}
