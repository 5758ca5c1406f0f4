/*
 * Named PSI node for a state. It has a required local variable and an optional condition, plus
 * binding statements, property references and transitions, each as a list that is never null but
 * may be empty.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintState extends SlintPsiNamedElement {

  @NotNull
  List<SlintBindingStatement> getBindingStatementList();

  @NotNull
  SlintLocalVariable getLocalVariable();

  @NotNull
  List<SlintPropertyRef> getPropertyRefList();

  @Nullable
  SlintStateCondition getStateCondition();

  @NotNull
  List<SlintStateTransition> getStateTransitionList();

}
