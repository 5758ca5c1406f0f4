/*
 * Wraps a statement made of a single expression and returns that expression, looked up as a direct
 * child. Slint-aware visitors are sent to visitExpressionStatement.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintExpressionStatement;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintExpressionStatementImpl extends SlintPsiElementImpl implements SlintExpressionStatement {

  public SlintExpressionStatementImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitExpressionStatement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor) visitor);
    } else {
      super.accept(visitor);
    }
  }

  @Override
  @NotNull
  public SlintExpression getExpression() {
    // The expression is treated as required, so the lookup result is passed through notNullChild
    // to back the non-null contract instead of being returned directly.
    return notNullChild(PsiTreeUtil.getChildOfType(this, SlintExpression.class));
  }
}
