/*
 * Assignment expression node, exposing the child expressions it is built from.
 */
package me.zenrinor.slint.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlintAssignmentExpression extends SlintExpression {

    @NotNull
    List<SlintExpression> getExpressionList();

}
