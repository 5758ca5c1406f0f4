/*
 * PSI node for a state transition that lists its property animations, which may be none.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintStateTransition extends SlintPsiElement {

  @NotNull
  List<SlintPropertyAnimation> getPropertyAnimationList();

}
