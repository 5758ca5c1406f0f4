/*
 * PSI node for a states block. It lists the states declared in it and routes visitors to
 * visitStates.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintState;
import me.zenrinor.slint.lang.psi.SlintStates;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * `states [ ... ]` block.
 */
public class SlintStatesImpl extends SlintPsiElementImpl implements SlintStates {

  public SlintStatesImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitStates(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintState> getStateList() {
    // Returns direct SlintState children in source order, so the list follows the order the states
    // are written in. A block with no states gives an empty list, never null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintState.class);
  }
}
