/*
 * Typed PSI wrapper for a ternary expression node; as a subclass of SlintExpressionImpl it is
 * itself an expression and can appear in a parent's expression list.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintTernaryExpression;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintTernaryExpressionImpl extends SlintExpressionImpl implements SlintTernaryExpression {

  public SlintTernaryExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitTernaryExpression(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintExpression> getExpressionList() {
    // Returns the direct expression children in source order, so operand positions in the list
    // follow their order in the text; operands nested deeper are reached by recursing.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExpression.class);
  }

}
