/*
 * PSI node for a multiplicative expression, whose operands are its direct SlintExpression
 * children.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintMultiplicativeExpression;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintMultiplicativeExpressionImpl extends SlintExpressionImpl implements SlintMultiplicativeExpression {
  public SlintMultiplicativeExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitMultiplicativeExpression(this);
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
    // Operands come back in source order without the operator tokens. For a chain like a * b / c,
    // the number of entries depends on whether the parser nests the operations, since only direct
    // children are listed.
    List<SlintExpression> returnValue = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExpression.class);
    return returnValue;
  }
}
