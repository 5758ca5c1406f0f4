/*
 * Object creation expression node that exposes its nested expressions as a list that is never
 * null.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintObjectCreationExpression extends SlintExpression {

  @NotNull
  List<SlintExpression> getExpressionList();

}
