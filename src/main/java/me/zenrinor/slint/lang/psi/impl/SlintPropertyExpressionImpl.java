/*
 * Tree node for member access, made of a receiver expression and the member's identifier token,
 * both required and both read from direct children.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintPropertyExpression;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Member access `expression.name`; function invocations extend it.
 */
public class SlintPropertyExpressionImpl extends SlintExpressionImpl implements SlintPropertyExpression {

  public SlintPropertyExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitPropertyExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public SlintExpression getExpression() {
    // Only the first direct expression child is taken, so in a chain it returns the nearest
    // receiver node, not the innermost name.
    return notNullChild(PsiTreeUtil.getChildOfType(this, SlintExpression.class));
  }

  @Override
  @NotNull
  public PsiElement getIdentifier() {
    // The member name is a raw IDENTIFIER token found with findChildByType, not a PSI subtype, so
    // reading it means reading the token text.
    return notNullChild(findChildByType(SlintTypes.IDENTIFIER));
  }
}
