/*
 * PSI node for a literal expression, a SlintExpressionImpl subtype whose getters each look up a
 * direct child token by its element type.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import me.zenrinor.slint.lang.psi.SlintLiteralExpression;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintLiteralExpressionImpl extends SlintExpressionImpl implements SlintLiteralExpression {
  public SlintLiteralExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitLiteralExpression(this);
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
  public PsiElement getColorLiteral() {
    // Each of these four getters returns the first direct child of its own token type, or null.
    // For a node holding only a NumberLiteral token, getNumberLiteral returns that token and the
    // other three return null.
    return findChildByType(SlintTypes.ColorLiteral);
  }

  @Override
  @Nullable
  public PsiElement getIdentifier() {
    return findChildByType(SlintTypes.IDENTIFIER);
  }

  @Override
  @Nullable
  public PsiElement getNumberLiteral() {
    return findChildByType(SlintTypes.NumberLiteral);
  }

  @Override
  @Nullable
  public PsiElement getStringLiteral() {
    return findChildByType(SlintTypes.StringLiteral);
  }
}
