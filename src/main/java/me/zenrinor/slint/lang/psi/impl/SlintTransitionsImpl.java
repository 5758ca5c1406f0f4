/*
 * PSI node for a transitions block. It lists the transitions inside it and routes visitors to
 * visitTransitions.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintTransition;
import me.zenrinor.slint.lang.psi.SlintTransitions;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * `transitions [ ... ]` block.
 */
public class SlintTransitionsImpl extends SlintPsiElementImpl implements SlintTransitions {

  public SlintTransitionsImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitTransitions(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintTransition> getTransitionList() {
    // Returns direct SlintTransition children in source order, or an empty list. Content nested
    // deeper, such as each transition's own animations, stays on those children and is not
    // returned.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintTransition.class);
  }
}
