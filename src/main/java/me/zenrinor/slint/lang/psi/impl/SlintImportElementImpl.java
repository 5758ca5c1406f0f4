/*
 * Represents one import clause in the Slint syntax tree. It holds a list of import specifiers and
 * an optional module reference, and both are found among direct children only.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintImportElement;
import me.zenrinor.slint.lang.psi.SlintImportSpecifier;
import me.zenrinor.slint.lang.psi.SlintModuleRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintImportElementImpl extends SlintPsiElementImpl implements SlintImportElement {

  public SlintImportElementImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitImportElement(this);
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
  @NotNull
  public List<SlintImportSpecifier> getImportSpecifierList() {
    // Specifiers come back in source order. An empty list, not null, means none were parsed.
    List<SlintImportSpecifier> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintImportSpecifier.class);
    return list;
  }

  @Override
  @Nullable
  public SlintModuleRef getModuleRef() {
    // Only the first direct SlintModuleRef child is returned, or null if there is none.
    return PsiTreeUtil.getChildOfType(this, SlintModuleRef.class);
  }

}
