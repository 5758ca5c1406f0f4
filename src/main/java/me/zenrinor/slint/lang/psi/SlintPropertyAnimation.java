/*
 * PSI node for a property animation. It holds the animated property references and its binding
 * statements, each as a list that is never null but may be empty.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintPropertyAnimation extends SlintPsiElement {

  @NotNull
  List<SlintBindingStatement> getBindingStatementList();

  @NotNull
  List<SlintPropertyRef> getPropertyRefList();

}
