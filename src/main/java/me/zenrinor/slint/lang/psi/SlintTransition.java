/*
 * PSI node for one transition with an optional local variable and a list of property animations
 * that is never null but may be empty.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintTransition extends SlintPsiElement {

  @Nullable
  SlintLocalVariable getLocalVariable();

  @NotNull
  List<SlintPropertyAnimation> getPropertyAnimationList();

}
