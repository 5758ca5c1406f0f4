/*
 * PSI node for a local variable, a SlintPsiNamedElementImpl subtype with Slint visitor dispatch
 * and access to its IDENTIFIER token.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintLocalVariable;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintLocalVariableImpl extends SlintPsiNamedElementImpl implements SlintLocalVariable {
  public SlintLocalVariableImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitLocalVariable(this);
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
  @NotNull
  public PsiElement getIdentifier() {
    // The getter is declared @NotNull, so the lookup of the first IDENTIFIER child goes through
    // notNullChild instead of returning a possible null directly.
    PsiElement psiElement = notNullChild(findChildByType(SlintTypes.IDENTIFIER));
    return psiElement;
  }
}
