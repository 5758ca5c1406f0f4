/*
 * PSI node that groups transitions into a list that is never null but may be empty.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintTransitions extends SlintPsiElement {

  @NotNull
  List<SlintTransition> getTransitionList();

}
