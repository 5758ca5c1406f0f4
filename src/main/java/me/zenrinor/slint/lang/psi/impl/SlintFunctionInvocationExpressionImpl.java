/*
 * Wraps a function-call expression, reusing the property-expression implementation it extends and
 * adding access to its argument list. Its accept override replaces the inherited one, so
 * Slint-aware visitors get visitFunctionInvocationExpression instead of the parent's visit method.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintFunctionInvocationExpression;
import me.zenrinor.slint.lang.psi.SlintInvocationArguments;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintFunctionInvocationExpressionImpl extends SlintPropertyExpressionImpl implements SlintFunctionInvocationExpression {

  public SlintFunctionInvocationExpressionImpl(ASTNode node) {
    super(node);
  }

  @Override
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitFunctionInvocationExpression(this);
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
  @Nullable
  public SlintInvocationArguments getInvocationArguments() {
    // Returns the first direct arguments child, or null when the call node has none.
    return PsiTreeUtil.getChildOfType(this, SlintInvocationArguments.class);
  }
}
