/*
 * Named global singleton node whose member lists match those of SlintComponent, one list per kind,
 * each possibly empty but never null. Unlike SlintComponent, it has no inherit declaration and is
 * not declared stub-based, so it cannot be read from stubs without parsing.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintGlobalSingleton extends SlintPsiNamedElement {

  @NotNull
  List<SlintCallback> getCallbackList();

  @NotNull
  List<SlintCallbackConnection> getCallbackConnectionList();

  @NotNull
  List<SlintChildrenPlaceholder> getChildrenPlaceholderList();

  @NotNull
  List<SlintConditionalElement> getConditionalElementList();

  @NotNull
  List<SlintFunction> getFunctionList();

  @NotNull
  List<SlintProperty> getPropertyList();

  @NotNull
  List<SlintPropertyAnimation> getPropertyAnimationList();

  @NotNull
  List<SlintPropertyBinding> getPropertyBindingList();

  @NotNull
  List<SlintPropertyChanged> getPropertyChangedList();

  @NotNull
  List<SlintRepetitionElement> getRepetitionElementList();

  @NotNull
  List<SlintStates> getStatesList();

  @NotNull
  List<SlintSubComponent> getSubComponentList();

  @NotNull
  List<SlintTransitions> getTransitionsList();

  @NotNull
  List<SlintTwoWayBinding> getTwoWayBindingList();

  /**
   * The name token is nullable, so any lookup by name must handle a singleton without one.
   */
  @Nullable
  PsiElement getIdentifier();

}
