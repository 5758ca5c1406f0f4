/*
 * PSI node for an inherit declaration, with Slint visitor dispatch and lookup of the component it
 * refers to.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintComponentRef;
import me.zenrinor.slint.lang.psi.SlintInheritDeclaration;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintInheritDeclarationImpl extends SlintPsiElementImpl implements SlintInheritDeclaration {
  public SlintInheritDeclarationImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitInheritDeclaration(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor)visitor);
    } else {
      super.accept(visitor);
    }
  }

  @Override
  @Nullable
  public SlintComponentRef getComponentRef() {
    // Returns the first direct SlintComponentRef child, or null when there is none.
    return PsiTreeUtil.getChildOfType(this, SlintComponentRef.class);
  }
}
