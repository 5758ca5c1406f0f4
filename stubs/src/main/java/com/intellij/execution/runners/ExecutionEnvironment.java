// Stand-in for the IntelliJ platform's ExecutionEnvironment: one execution of a run configuration by an executor.
package com.intellij.execution.runners;

import com.intellij.execution.Executor;
import com.intellij.execution.configurations.RunConfiguration;
import com.intellij.execution.configurations.RunProfileState;

public final class ExecutionEnvironment {
    private final Executor executor;
    private final RunConfiguration runProfile;

    public ExecutionEnvironment(Executor executor, RunConfiguration runProfile) {
        this.executor = executor;
        this.runProfile = runProfile;
    }

    public RunProfileState getState() {
        return runProfile.getState(executor, this);
    }
}
