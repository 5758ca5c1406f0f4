/*
 * PSI node that groups states into a list that is never null but may be empty.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintStates extends SlintPsiElement {

  @NotNull
  List<SlintState> getStateList();

}
