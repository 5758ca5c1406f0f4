/*
 * Array access expression node, exposing the child expressions it is built from.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintArrayAccessExpression extends SlintExpression {

    @NotNull
    List<SlintExpression> getExpressionList();

}
