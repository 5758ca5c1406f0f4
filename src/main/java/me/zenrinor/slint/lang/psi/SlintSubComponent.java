/*
 * PSI node for a component instance and its body. Each kind of body member (callbacks,
 * connections, functions, properties, bindings, animations, states, transitions, conditional and
 * repeated elements, placeholders and nested sub-components) has its own list getter. Each getter
 * returns an empty list, never null, when the body has no member of that kind. The component
 * reference is required, while the identifier may be null.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintSubComponent extends SlintPsiElement {

  @NotNull
  List<SlintCallback> getCallbackList();

  @NotNull
  List<SlintCallbackConnection> getCallbackConnectionList();

  @NotNull
  List<SlintChildrenPlaceholder> getChildrenPlaceholderList();

  @NotNull
  SlintComponentRef getComponentRef();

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

  /**
   * Nested children of the same type, so a tree of sub-components is walked recursively through
   * this list.
   */
  @NotNull
  List<SlintSubComponent> getSubComponentList();

  @NotNull
  List<SlintTransitions> getTransitionsList();

  @NotNull
  List<SlintTwoWayBinding> getTwoWayBindingList();

  @Nullable
  PsiElement getIdentifier();

}
