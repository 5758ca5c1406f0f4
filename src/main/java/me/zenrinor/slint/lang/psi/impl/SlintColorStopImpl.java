/*
 * Tree node for one gradient stop that joins Slint visitor dispatch and gives its parts as a list
 * of direct expression children.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintColorStop;
import me.zenrinor.slint.lang.psi.SlintExpression;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * One stop of a gradient: a colour expression and an optional position.
 */
public class SlintColorStopImpl extends SlintPsiElementImpl implements SlintColorStop {

  public SlintColorStopImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitColorStop(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintExpression> getExpressionList() {
    // The colour comes first; when a position is written the list has two entries, so callers
    // check the size before reading index 1.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintExpression.class);
  }
}
