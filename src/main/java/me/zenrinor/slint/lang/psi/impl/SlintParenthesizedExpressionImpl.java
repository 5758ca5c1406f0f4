/*
 * Tree node for a parenthesised expression that takes part in Slint visitor dispatch and unwraps
 * to the single expression inside.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintParenthesizedExpression;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Expression in parentheses.
 */
public class SlintParenthesizedExpressionImpl extends SlintExpressionImpl implements SlintParenthesizedExpression {

  public SlintParenthesizedExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitParenthesizedExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintExpression getExpression() {
    // Null when no expression child was parsed; since only direct children are searched, ((a))
    // returns the inner parenthesised node, not a, so stripping every layer takes repeated calls.
    return PsiTreeUtil.getChildOfType(this, SlintExpression.class);
  }
}
