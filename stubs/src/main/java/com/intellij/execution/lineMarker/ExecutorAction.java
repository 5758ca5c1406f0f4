// Stand-in for the IntelliJ platform's ExecutorAction: the gutter actions, one per executor the IDE has (here: Run).
package com.intellij.execution.lineMarker;

import com.intellij.execution.Executor;
import com.intellij.execution.executors.DefaultRunExecutor;
import com.intellij.openapi.actionSystem.AnAction;

public final class ExecutorAction extends AnAction {
    private ExecutorAction(Executor executor) {
        super(executor.getActionName());
    }

    /**
     * The order is ignored here, unlike the platform.
     */
    public static AnAction[] getActions(int order) {
        return new AnAction[]{new ExecutorAction(DefaultRunExecutor.getRunExecutorInstance())};
    }
}
