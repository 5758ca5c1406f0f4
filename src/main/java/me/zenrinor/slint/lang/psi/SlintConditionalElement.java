package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

/**
 * Element shown under a condition, with an optional condition expression and an optional
 * sub-component.
 */
public interface SlintConditionalElement extends SlintPsiElement {

    @Nullable
    SlintExpression getExpression();

    @Nullable
    SlintSubComponent getSubComponent();

}
