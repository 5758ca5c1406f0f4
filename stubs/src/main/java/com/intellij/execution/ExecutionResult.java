// Stand-in for the IntelliJ platform's ExecutionResult: what executing a run profile state started.
package com.intellij.execution;

import com.intellij.execution.process.ProcessHandler;

public interface ExecutionResult {
    ProcessHandler getProcessHandler();
}
