/*
 * PSI node for one state inside a states block, built on SlintPsiNamedElementImpl, with a required
 * local-variable child. The other accessors return the optional `when` condition, the bindings,
 * the property references and the in/out transition blocks, each read from direct children only.
 * Visitors are routed to visitState.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintBindingStatement;
import me.zenrinor.slint.lang.psi.SlintLocalVariable;
import me.zenrinor.slint.lang.psi.SlintPropertyRef;
import me.zenrinor.slint.lang.psi.SlintState;
import me.zenrinor.slint.lang.psi.SlintStateCondition;
import me.zenrinor.slint.lang.psi.SlintStateTransition;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One state of a `states` block, named by its local variable, with an optional condition.
 */
public class SlintStateImpl extends SlintPsiNamedElementImpl implements SlintState {

  public SlintStateImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitState(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintBindingStatement> getBindingStatementList() {
    // Every list accessor here looks only at direct children and returns them in source order, or
    // an empty list; anything nested inside a transition block is not included.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintBindingStatement.class);
  }

  @Override
  @NotNull
  public SlintLocalVariable getLocalVariable() {
    // Unlike the other accessors, this one is required: a state parsed without its variable
    // reaches notNullChild instead of producing null.
    return notNullChild(PsiTreeUtil.getChildOfType(this, SlintLocalVariable.class));
  }

  @Override
  @NotNull
  public List<SlintPropertyRef> getPropertyRefList() {
    // Lists only property references sitting directly under the state; references inside binding
    // statements or the condition belong to those children and are not listed.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyRef.class);
  }

  @Override
  @Nullable
  public SlintStateCondition getStateCondition() {
    return PsiTreeUtil.getChildOfType(this, SlintStateCondition.class);
  }

  @Override
  @NotNull
  public List<SlintStateTransition> getStateTransitionList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintStateTransition.class);
  }
}
