/*
 * Tree node for a logical expression that joins Slint visitor dispatch and reads its operands from
 * the tree on each call.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintBooleanExpression;
import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Logical expression (`&&`, `||`); operands are the direct expression children.
 */
public class SlintBooleanExpressionImpl extends SlintExpressionImpl implements SlintBooleanExpression {

  public SlintBooleanExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitBooleanExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A SlintVisitor gets the typed callback; other visitors fall through to the superclass.
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintExpression> getExpressionList() {
    // Operands come back in source order, so a && b gives [a, b]; only direct children are
    // collected, so a longer chain keeps whatever nesting the parser built.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExpression.class);
  }
}
