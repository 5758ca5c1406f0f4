/*
 * PSI node for the literal text of a translation. It exposes the string-literal token and routes
 * visitors to visitSimpleTrText.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintSimpleTrText;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Plain string text of a translation.
 */
public class SlintSimpleTrTextImpl extends SlintPsiElementImpl implements SlintSimpleTrText {

  public SlintSimpleTrTextImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitSimpleTrText(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public PsiElement getStringLiteral() {
    // Returns the token as a raw PsiElement, so its getText is the literal exactly as written in
    // the source. The @NotNull contract depends on the parser always emitting a StringLiteral
    // child, which notNullChild checks.
    return notNullChild(findChildByType(SlintTypes.StringLiteral));
  }
}
