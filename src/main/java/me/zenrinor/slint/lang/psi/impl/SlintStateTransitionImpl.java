/*
 * PSI node for an `in` or `out` transition block within a state. It lists the property animations
 * the block declares and routes visitors to visitStateTransition.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintPropertyAnimation;
import me.zenrinor.slint.lang.psi.SlintStateTransition;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * `in`/`out` transition block of a state.
 */
public class SlintStateTransitionImpl extends SlintPsiElementImpl implements SlintStateTransition {

  public SlintStateTransitionImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitStateTransition(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintPropertyAnimation> getPropertyAnimationList() {
    // Returns direct SlintPropertyAnimation children in source order, and an empty list for an
    // empty block. Whether the block is `in` or `out` is not exposed by this class.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyAnimation.class);
  }
}
