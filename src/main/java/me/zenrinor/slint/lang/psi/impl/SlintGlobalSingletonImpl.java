/*
 * Wraps a parsed global singleton declaration in the Slint syntax tree and exposes its members as
 * typed lists. A visitor enters through the accept pair, which sends Slint-aware visitors to their
 * own callback. Each getter scans only the node's direct children for one element class. Nothing
 * is cached, so every call reflects the tree as it currently stands and returns a new list.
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
import me.zenrinor.slint.lang.psi.SlintConditionalElement;
import me.zenrinor.slint.lang.psi.SlintFunction;
import me.zenrinor.slint.lang.psi.SlintGlobalSingleton;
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

public class SlintGlobalSingletonImpl extends SlintPsiNamedElementImpl implements SlintGlobalSingleton {

  /**
   * Takes the parser's AST node for this declaration and passes it unchanged to the named-element
   * base.
   */
  public SlintGlobalSingletonImpl(ASTNode node) {
    super(node);
  }

  /**
   * This is the double-dispatch target. It lets a SlintVisitor handle global singletons through
   * visitGlobalSingleton instead of a generic element callback.
   */
  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitGlobalSingleton(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The instanceof check sends Slint visitors down the typed route. Any other platform visitor
    // falls back to the base class behaviour, so generic tree walkers still reach this element.
    if (visitor instanceof SlintVisitor) {
      accept((SlintVisitor)visitor);
    }
    else {
      super.accept(visitor);
    }
  }

  @Override
  @NotNull
  public List<SlintCallback> getCallbackList() {
    // getChildrenOfTypeAsList looks one level down only and keeps source order. It returns an
    // empty list, not null, when the singleton declares no callbacks. A callback nested inside a
    // sub-component is not included.
    List<SlintCallback> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintCallback.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintCallbackConnection> getCallbackConnectionList() {
    List<SlintCallbackConnection> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintCallbackConnection.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintChildrenPlaceholder> getChildrenPlaceholderList() {
    List<SlintChildrenPlaceholder> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintChildrenPlaceholder.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintConditionalElement> getConditionalElementList() {
    List<SlintConditionalElement> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintConditionalElement.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintFunction> getFunctionList() {
    List<SlintFunction> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintFunction.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintProperty> getPropertyList() {
    // Each list getter filters by its own element class. For a body that declares two properties
    // and one binding, this returns the two properties in written order, and
    // getPropertyBindingList returns the binding.
    List<SlintProperty> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintProperty.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintPropertyAnimation> getPropertyAnimationList() {
    List<SlintPropertyAnimation> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyAnimation.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintPropertyBinding> getPropertyBindingList() {
    List<SlintPropertyBinding> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyBinding.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintPropertyChanged> getPropertyChangedList() {
    List<SlintPropertyChanged> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintPropertyChanged.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintRepetitionElement> getRepetitionElementList() {
    List<SlintRepetitionElement> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintRepetitionElement.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintStates> getStatesList() {
    List<SlintStates> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintStates.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintSubComponent> getSubComponentList() {
    List<SlintSubComponent> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintSubComponent.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintTransitions> getTransitionsList() {
    List<SlintTransitions> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintTransitions.class);
    return list;
  }

  @Override
  @NotNull
  public List<SlintTwoWayBinding> getTwoWayBindingList() {
    List<SlintTwoWayBinding> list = PsiTreeUtil.getChildrenOfTypeAsList(this, SlintTwoWayBinding.class);
    return list;
  }

  @Override
  @Nullable
  public PsiElement getIdentifier() {
    // Returns the first IDENTIFIER child as a raw leaf, or null when the declaration has no
    // identifier child. findChildByType matches the element type, not the text.
    return findChildByType(SlintTypes.IDENTIFIER);
  }

}
