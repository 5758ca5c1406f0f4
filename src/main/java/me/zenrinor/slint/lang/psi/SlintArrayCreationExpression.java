/*
 * Array creation expression node, exposing the expressions nested inside it.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintArrayCreationExpression extends SlintExpression {

    @NotNull
    List<SlintExpression> getExpressionList();

}
