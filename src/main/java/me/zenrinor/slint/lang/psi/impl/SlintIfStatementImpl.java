/*
 * Exposes an if statement from the Slint syntax tree, giving access to its condition expression
 * and the code block it guards. Both are read from the node's direct children.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintCodeBlock;
import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintIfStatement;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintIfStatementImpl extends SlintPsiElementImpl implements SlintIfStatement {

  public SlintIfStatementImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitIfStatement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Override
  @Nullable
  public SlintCodeBlock getCodeBlock() {
    // Returns null when the block is missing, as in incomplete source. If several code blocks are
    // direct children, only the first is returned.
    return PsiTreeUtil.getChildOfType(this, SlintCodeBlock.class);
  }

  @Override
  @Nullable
  public SlintExpression getExpression() {
    return PsiTreeUtil.getChildOfType(this, SlintExpression.class);
  }

}
