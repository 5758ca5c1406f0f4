/*
 * Gives IntelliJ's PSI layer a typed view over one sub-component node of a parsed Slint tree. The
 * accept overloads send Slint-aware visitors to visitSubComponent and all other visitors to the
 * inherited handling. Each getter scans only the node's direct children for one PSI interface or
 * token type, so deeper members are reached by calling the getters again on the returned elements.
 * No state is kept beyond the wrapped node, so each call scans the tree as it currently is.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintCallback;
import me.zenrinor.slint.lang.psi.SlintCallbackConnection;
import me.zenrinor.slint.lang.psi.SlintChildrenPlaceholder;
import me.zenrinor.slint.lang.psi.SlintComponentRef;
import me.zenrinor.slint.lang.psi.SlintConditionalElement;
import me.zenrinor.slint.lang.psi.SlintFunction;
import me.zenrinor.slint.lang.psi.SlintProperty;
import me.zenrinor.slint.lang.psi.SlintPropertyAnimation;
import me.zenrinor.slint.lang.psi.SlintPropertyBinding;
import me.zenrinor.slint.lang.psi.SlintPropertyChanged;
import me.zenrinor.slint.lang.psi.SlintRepetitionElement;
import me.zenrinor.slint.lang.psi.SlintStates;
import me.zenrinor.slint.lang.psi.SlintSubComponent;
import me.zenrinor.slint.lang.psi.SlintTransitions;
import me.zenrinor.slint.lang.psi.SlintTwoWayBinding;
import me.zenrinor.slint.lang.psi.SlintTypes;
import me.zenrinor.slint.lang.psi.SlintVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintSubComponentImpl extends SlintPsiElementImpl implements SlintSubComponent {

  public SlintSubComponentImpl(ASTNode node) {
    super(node);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitSubComponent(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Double dispatch: a SlintVisitor gets the typed visitSubComponent callback, while a plain
    // PsiElementVisitor falls back to the superclass, so generic platform visitors still work on
    // this node.
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintCallback> getCallbackList() {
    // Like the other list getters here, this returns matching direct children in source order.
    // When there are none it returns an empty list, never null, and grandchildren inside nested
    // blocks are not included.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintCallback.class);
  }

  @Override
  @NotNull
  public List<SlintCallbackConnection> getCallbackConnectionList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintCallbackConnection.class);
  }

  @Override
  @NotNull
  public List<SlintChildrenPlaceholder> getChildrenPlaceholderList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintChildrenPlaceholder.class);
  }

  @Override
  @NotNull
  public SlintComponentRef getComponentRef() {
    // Unlike the list getters, this one is declared @NotNull. It passes the first direct
    // SlintComponentRef, or null if there is none, through the inherited notNullChild instead of
    // returning it as is.
    return notNullChild(PsiTreeUtil.getChildOfType(this, SlintComponentRef.class));
  }

  @Override
  @NotNull
  public List<SlintConditionalElement> getConditionalElementList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintConditionalElement.class);
  }

  @Override
  @NotNull
  public List<SlintFunction> getFunctionList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintFunction.class);
  }

  @Override
  @NotNull
  public List<SlintProperty> getPropertyList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintProperty.class);
  }

  @Override
  @NotNull
  public List<SlintPropertyAnimation> getPropertyAnimationList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyAnimation.class);
  }

  @Override
  @NotNull
  public List<SlintPropertyBinding> getPropertyBindingList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyBinding.class);
  }

  @Override
  @NotNull
  public List<SlintPropertyChanged> getPropertyChangedList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyChanged.class);
  }

  @Override
  @NotNull
  public List<SlintRepetitionElement> getRepetitionElementList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintRepetitionElement.class);
  }

  @Override
  @NotNull
  public List<SlintStates> getStatesList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintStates.class);
  }

  @Override
  @NotNull
  public List<SlintSubComponent> getSubComponentList() {
    // Only direct children count, so a sub-component nested two levels down appears in its own
    // parent's list, not in this one; walking a whole tree means recursing through these lists.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintSubComponent.class);
  }

  @Override
  @NotNull
  public List<SlintTransitions> getTransitionsList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintTransitions.class);
  }

  @Override
  @NotNull
  public List<SlintTwoWayBinding> getTwoWayBindingList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintTwoWayBinding.class);
  }

  @Override
  @Nullable
  public PsiElement getIdentifier() {
    // Returns the first direct child leaf of the IDENTIFIER token type, or null when the node has
    // none.
    return findChildByType(SlintTypes.IDENTIFIER);
  }

}
