/*
 * PSI node for a return statement. Its one accessor yields the returned value expression, and
 * visitors are routed to visitReturnStatement.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintReturnStatement;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * `return` with an optional value.
 */
public class SlintReturnStatementImpl extends SlintPsiElementImpl implements SlintReturnStatement {

  public SlintReturnStatementImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitReturnStatement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintExpression getExpression() {
    // Returns null for a bare `return` with no value, which is how the two forms are told apart;
    // when there is a value, the first direct expression child is returned.
    return PsiTreeUtil.getChildOfType(this, SlintExpression.class);
  }
}
