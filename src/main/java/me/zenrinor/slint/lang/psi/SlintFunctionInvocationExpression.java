package me.zenrinor.slint.lang.psi;

import org.jetbrains.annotations.Nullable;

/**
 * Property expression that is also a call, with optional invocation arguments.
 */
public interface SlintFunctionInvocationExpression extends SlintPropertyExpression {

    @Nullable
    SlintInvocationArguments getInvocationArguments();

}
