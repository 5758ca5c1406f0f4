/*
 * PSI node for an else-if branch: its condition expression and the code block it runs. Each part
 * is looked up as the first direct child of its type and comes back null when missing, as in an
 * incomplete branch.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintCodeBlock;
import me.zenrinor.slint.lang.psi.SlintElseIfStatement;
import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintElseIfStatementImpl extends SlintPsiElementImpl implements SlintElseIfStatement {

  public SlintElseIfStatementImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitElseIfStatement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintCodeBlock getCodeBlock() {
    return PsiTreeUtil.getChildOfType(this, SlintCodeBlock.class);
  }

  @Override
  @Nullable
  public SlintExpression getExpression() {
    // The match is by type, not position, so only a SlintExpression directly under this node
    // qualifies. Expressions inside the code block are not reached.
    return PsiTreeUtil.getChildOfType(this, SlintExpression.class);
  }

}
