/*
 * PSI node for an object creation expression, giving access to the expressions nested directly
 * inside it.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintObjectCreationExpression;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintObjectCreationExpressionImpl extends SlintExpressionImpl implements SlintObjectCreationExpression {
  public SlintObjectCreationExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitObjectCreationExpression(this);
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
  public List<SlintExpression> getExpressionList() {
    // Lists the direct SlintExpression children in source order. Tokens and other elements that
    // are not expressions are skipped, and an object with no expression children yields an empty
    // list rather than null.
    List<SlintExpression> returnValue = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExpression.class);
    return returnValue;
  }
}
