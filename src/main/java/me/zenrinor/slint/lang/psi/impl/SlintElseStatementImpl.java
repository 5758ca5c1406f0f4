/*
 * PSI node for an else branch, which has a code block and no condition. Slint visitors are
 * dispatched to visitElseStatement.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import me.zenrinor.slint.lang.psi.SlintCodeBlock;
import me.zenrinor.slint.lang.psi.SlintElseStatement;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintElseStatementImpl extends SlintPsiElementImpl implements SlintElseStatement {

  public SlintElseStatementImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitElseStatement(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintCodeBlock getCodeBlock() {
    // Returns the first direct code-block child, or null when the branch has no block yet.
    return PsiTreeUtil.getChildOfType(this, SlintCodeBlock.class);
  }

}
