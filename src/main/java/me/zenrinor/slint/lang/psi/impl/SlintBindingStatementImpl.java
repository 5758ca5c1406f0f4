/*
 * Tree node for the value side of a binding; both getters read direct children, and a caller tells
 * a block value from a plain expression by which one is non-null.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintBindingStatement;
import me.zenrinor.slint.lang.psi.SlintCodeBlock;
import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Right-hand side of a binding: a code block or an expression.
 */
public class SlintBindingStatementImpl extends SlintPsiElementImpl implements SlintBindingStatement {

  public SlintBindingStatementImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitBindingStatement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintCodeBlock getCodeBlock() {
    // Null when the value is a plain expression rather than a block.
    return PsiTreeUtil.getChildOfType(this, SlintCodeBlock.class);
  }

  @Override
  @Nullable
  public SlintExpression getExpression() {
    // Only direct children count, so for a block value an expression inside the block is not found
    // here and this returns null.
    return PsiTreeUtil.getChildOfType(this, SlintExpression.class);
  }
}
