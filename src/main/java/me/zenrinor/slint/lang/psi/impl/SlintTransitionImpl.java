/*
 * Typed PSI wrapper for a transition node, dispatching Slint visitors to visitTransition and
 * exposing an optional local variable and the animations declared directly under it.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintLocalVariable;
import me.zenrinor.slint.lang.psi.SlintPropertyAnimation;
import me.zenrinor.slint.lang.psi.SlintTransition;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintTransitionImpl extends SlintPsiElementImpl implements SlintTransition {

  public SlintTransitionImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitTransition(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @Nullable
  public SlintLocalVariable getLocalVariable() {
    // Returns the first direct SlintLocalVariable child, or null when there is none, so code that
    // reads the transition must handle a missing variable.
    return (SlintLocalVariable)PsiTreeUtil.getChildOfType(this, SlintLocalVariable.class);
  }

  @Override
  @NotNull
  public List<SlintPropertyAnimation> getPropertyAnimationList() {
    // Animations are collected from direct children only, in source order, and the list is empty
    // rather than null when there are none.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyAnimation.class);
  }

}
