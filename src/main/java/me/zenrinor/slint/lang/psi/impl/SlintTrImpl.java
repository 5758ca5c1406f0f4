/*
 * Typed PSI wrapper for a translation node, giving visitors typed dispatch and listing the node's
 * direct expression children and its optional argument child.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintTr;
import me.zenrinor.slint.lang.psi.SlintTrArg;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintTrImpl extends SlintPsiElementImpl implements SlintTr {

  public SlintTrImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitTr(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintExpression> getExpressionList() {
    // Counts only direct children, so expressions that sit inside the SlintTrArg subtree are not
    // in this list and are reached through getTrArg instead.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExpression.class);
  }

  @Override
  @Nullable
  public SlintTrArg getTrArg() {
    // First direct SlintTrArg child, or null when the node has none.
    return (SlintTrArg)PsiTreeUtil.getChildOfType(this, SlintTrArg.class);
  }

}
