/*
 * PSI node with a list of expressions that is never null and an optional SlintTrArg child.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlintTr extends SlintPsiElement {

  @NotNull
  List<SlintExpression> getExpressionList();

  @Nullable
  SlintTrArg getTrArg();

}
