/*
 * Component node that is also stub-based, so the IDE can read its SlintComponentStub from indexes
 * without parsing the file. Members appear as one list per kind, such as properties, callbacks,
 * functions, bindings, states and sub-components. A list may be empty but is never null.
 */
package me.zenrinor.slint.lang.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.StubBasedPsiElement;

import java.util.List;

import me.zenrinor.slint.lang.psi.stubs.stub.SlintComponentStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintComponent extends SlintPsiNamedElement, StubBasedPsiElement<SlintComponentStub> {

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

    /**
     * Unlike the list-valued members, a component has at most one inherit declaration, and this
     * returns null when it has none.
     */
    @Nullable
    SlintInheritDeclaration getInheritDeclaration();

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
     * The name token is nullable, so any code that works from the name must handle a component
     * without one.
     */
    @Nullable
    PsiElement getIdentifier();

}
