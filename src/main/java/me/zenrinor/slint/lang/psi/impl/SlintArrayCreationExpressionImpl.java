/*
 * Tree node for an array literal that takes part in Slint visitor dispatch and lists its element
 * expressions straight from the tree.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintArrayCreationExpression;
import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Array literal `[a, b, ...]`; its elements are the direct expression children.
 */
public class SlintArrayCreationExpressionImpl extends SlintExpressionImpl implements SlintArrayCreationExpression {

  public SlintArrayCreationExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitArrayCreationExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A SlintVisitor gets visitArrayCreationExpression; other visitors get the superclass
    // behaviour.
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintExpression> getExpressionList() {
    // Each element is one direct child, in source order: [1, 2 + 3] gives two entries, and []
    // gives an empty list rather than null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExpression.class);
  }
}
