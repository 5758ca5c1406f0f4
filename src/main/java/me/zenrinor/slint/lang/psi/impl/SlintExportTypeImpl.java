/*
 * Wraps the type part of an export and returns the export specifiers it directly contains, in tree
 * order. Slint-aware visitors are routed to visitExportType.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintExportSpecifier;
import me.zenrinor.slint.lang.psi.SlintExportType;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintExportTypeImpl extends SlintPsiElementImpl implements SlintExportType {

  public SlintExportTypeImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitExportType(this);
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
  @NotNull
  public List<SlintExportSpecifier> getExportSpecifierList() {
    // Collects every direct specifier child in document order, and yields an empty list rather
    // than null when there are none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExportSpecifier.class);
  }
}
