// Stand-in for the IntelliJ platform's Executor: a way to execute a run configuration (Run, Debug, ...).
package com.intellij.execution;

public abstract class Executor {
    public abstract String getActionName();
}
