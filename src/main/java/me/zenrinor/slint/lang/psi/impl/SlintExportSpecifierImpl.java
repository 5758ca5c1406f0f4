/*
 * Wraps one export specifier as a named element holding a required component reference and an
 * optional alias, both read from direct children. Slint-aware visitors are sent to
 * visitExportSpecifier.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintComponentRef;
import me.zenrinor.slint.lang.psi.SlintExportAlias;
import me.zenrinor.slint.lang.psi.SlintExportSpecifier;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintExportSpecifierImpl extends SlintPsiNamedElementImpl implements SlintExportSpecifier {

  public SlintExportSpecifierImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitExportSpecifier(this);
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
  public SlintComponentRef getComponentRef() {
    // Unlike the alias, the component reference is treated as required, so the lookup result is
    // passed through notNullChild to back the non-null contract.
    return notNullChild(PsiTreeUtil.getChildOfType(this, SlintComponentRef.class));
  }

  @Override
  @Nullable
  public SlintExportAlias getExportAlias() {
    return PsiTreeUtil.getChildOfType(this, SlintExportAlias.class);
  }
}
