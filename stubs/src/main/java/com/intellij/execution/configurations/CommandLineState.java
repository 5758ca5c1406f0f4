// Stand-in for the IntelliJ platform's CommandLineState: a state whose execution starts a process.
package com.intellij.execution.configurations;

import com.intellij.execution.ExecutionResult;
import com.intellij.execution.Executor;
import com.intellij.execution.process.ProcessHandler;
import com.intellij.execution.runners.ExecutionEnvironment;
import org.jetbrains.annotations.NotNull;

public abstract class CommandLineState implements RunProfileState {
    /**
     * Ignores the environment, which the platform's class keeps and returns from getEnvironment().
     */
    protected CommandLineState(ExecutionEnvironment environment) {
    }

    protected abstract @NotNull ProcessHandler startProcess();

    @Override
    public ExecutionResult execute(Executor executor) {
        ProcessHandler handler = startProcess();
        return () -> handler;
    }
}
