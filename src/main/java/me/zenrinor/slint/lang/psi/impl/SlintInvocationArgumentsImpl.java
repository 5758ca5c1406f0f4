/*
 * PSI node for the argument list of an invocation, exposing each argument as a SlintExpression
 * child.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintInvocationArguments;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

public class SlintInvocationArgumentsImpl extends SlintPsiElementImpl implements SlintInvocationArguments {
  public SlintInvocationArgumentsImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitInvocationArguments(this);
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
    // Collects only direct children that are SlintExpression, in source order. Separator tokens
    // and nested sub-expressions are left out, and the result is an empty list, not null, when
    // there are no arguments.
    List<SlintExpression> returnValue = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExpression.class);
    return returnValue;
  }
}
