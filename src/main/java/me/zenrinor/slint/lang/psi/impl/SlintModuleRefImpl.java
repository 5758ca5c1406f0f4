/*
 * PSI node for a module reference, a SlintReferredImpl subtype that exposes its string literal
 * token.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintModuleRef;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintModuleRefImpl extends SlintReferredImpl implements SlintModuleRef {
  public SlintModuleRefImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitModuleRef(this);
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
  public PsiElement getStringLiteral() {
    // The first StringLiteral token is a required child and is checked with notNullChild because
    // the method promises a non-null result.
    PsiElement psiElement = notNullChild(findChildByType(SlintTypes.StringLiteral));
    return psiElement;
  }
}
