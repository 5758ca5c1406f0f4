/*
 * Models an import alias in the Slint syntax tree as a named element whose name token is the first
 * IDENTIFIER child. Visitors reach it through visitImportAlias.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintImportAlias;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintImportAliasImpl extends SlintPsiNamedElementImpl implements SlintImportAlias {

  public SlintImportAliasImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitImportAlias(this);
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
  public PsiElement getIdentifier() {
    // Returns null when the alias has no identifier child, for example while the import is still
    // being typed.
    return findChildByType(SlintTypes.IDENTIFIER);
  }

}
