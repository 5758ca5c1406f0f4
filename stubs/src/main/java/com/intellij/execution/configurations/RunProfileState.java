// Stand-in for the IntelliJ platform's RunProfileState: the prepared state of a configuration, ready to execute.
package com.intellij.execution.configurations;

import com.intellij.execution.ExecutionResult;
import com.intellij.execution.Executor;

public interface RunProfileState {
    ExecutionResult execute(Executor executor);
}
