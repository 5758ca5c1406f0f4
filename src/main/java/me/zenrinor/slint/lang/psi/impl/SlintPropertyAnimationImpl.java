/*
 * Tree node for an animation block naming one or more properties; the property references and the
 * settings inside are each gathered as lists of direct children in source order.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintBindingStatement;
import me.zenrinor.slint.lang.psi.SlintPropertyAnimation;
import me.zenrinor.slint.lang.psi.SlintPropertyRef;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * `animate` block for one or more properties.
 */
public class SlintPropertyAnimationImpl extends SlintPsiElementImpl implements SlintPropertyAnimation {

  public SlintPropertyAnimationImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitPropertyAnimation(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintBindingStatement> getBindingStatementList() {
    // Every binding statement directly under the block, in order; empty when the block has no
    // settings.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintBindingStatement.class);
  }

  @Override
  @NotNull
  public List<SlintPropertyRef> getPropertyRefList() {
    // For animate x, y { } this holds two references; a single property gives a one-entry list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyRef.class);
  }
}
