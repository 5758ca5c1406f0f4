// Stand-in for the IntelliJ platform's DefaultRunExecutor: the plain Run executor.
package com.intellij.execution.executors;

import com.intellij.execution.Executor;

public final class DefaultRunExecutor extends Executor {
    private static final DefaultRunExecutor INSTANCE = new DefaultRunExecutor();

    public static Executor getRunExecutorInstance() {
        return INSTANCE;
    }

    @Override
    public String getActionName() {
        return "Run";
    }
}
