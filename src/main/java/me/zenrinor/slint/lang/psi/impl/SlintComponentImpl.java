/*
 * Gives a Slint component declaration its PSI behaviour: visitor dispatch, lookups of its member
 * children and its name token. An instance is built either from a parsed AST node or from a stub.
 * Each list getter returns the matching direct children in document order, or an empty list when
 * there are none, and the single-child getters return null when nothing matches. Only the property
 * list reads through stub children, so it can be answered from the stub tree. The other getters
 * work on the AST. Members of nested sub-components are not collected, since only direct children
 * count.
 */
package me.zenrinor.slint.lang.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import me.zenrinor.slint.lang.psi.SlintCallback;
import me.zenrinor.slint.lang.psi.SlintCallbackConnection;
import me.zenrinor.slint.lang.psi.SlintChildrenPlaceholder;
import me.zenrinor.slint.lang.psi.SlintComponent;
import me.zenrinor.slint.lang.psi.SlintConditionalElement;
import me.zenrinor.slint.lang.psi.SlintFunction;
import me.zenrinor.slint.lang.psi.SlintInheritDeclaration;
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
import me.zenrinor.slint.lang.psi.stubs.stub.SlintComponentStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SlintComponentImpl extends SlintStubBasedPsiNamedElementImpl<SlintComponentStub> implements SlintComponent {

  /**
   * Used when the element is created from a parsed syntax tree.
   */
  public SlintComponentImpl(ASTNode node) {
    super(node);
  }

  /**
   * Used when the element is restored from a stub together with its element type, so no AST has to
   * exist yet.
   */
  public SlintComponentImpl(SlintComponentStub stub, IStubElementType type) {
    super(stub, type);
  }

  public void accept(@NotNull SlintVisitor visitor) {
    visitor.visitComponent(this);
  }

  /**
   * Routes Slint visitors to visitComponent through the typed overload. Any other visitor gets the
   * inherited generic accept.
   */
  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof SlintVisitor) accept((SlintVisitor)visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<SlintCallback> getCallbackList() {
    // Only immediate children match, so a callback declared inside a nested sub-component belongs
    // to that sub-component and is not listed here.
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
  public List<SlintConditionalElement> getConditionalElementList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintConditionalElement.class);
  }

  @Override
  @NotNull
  public List<SlintFunction> getFunctionList() {
    return PsiTreeUtil.getChildrenOfTypeAsList(this, SlintFunction.class);
  }

  @Override
  @Nullable
  public SlintInheritDeclaration getInheritDeclaration() {
    // Returns the first direct inherit-declaration child, so a component without one yields null.
    return PsiTreeUtil.getChildOfType(this, SlintInheritDeclaration.class);
  }

  @Override
  @NotNull
  public List<SlintProperty> getPropertyList() {
    // Unlike the other list getters, this one goes through stub children. For a stub-backed
    // component the properties come from the stub tree without parsing the file, and with no stub
    // it falls back to AST children.
    return PsiTreeUtil.getStubChildrenOfTypeAsList(this, SlintProperty.class);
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
    // Looks for a direct IDENTIFIER token child and returns null when there is none, such as in
    // incomplete code.
    return findChildByType(SlintTypes.IDENTIFIER);
  }
}
