/*
 * Tree node for a comparison that joins Slint visitor dispatch and returns its operands from the
 * tree on each call.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintComparisonExpression;
import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Comparison (`==`, `!=`, `<`, `<=`, `>`, `>=`); operands are the direct expression children.
 */
public class SlintComparisonExpressionImpl extends SlintExpressionImpl implements SlintComparisonExpression {

  public SlintComparisonExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitComparisonExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Typed dispatch only for SlintVisitor; others take the superclass path.
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintExpression> getExpressionList() {
    // Left operand first, so a <= b + 1 gives [a, b + 1]; the operator token itself is not in the
    // list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExpression.class);
  }
}
