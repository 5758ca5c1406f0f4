// Stand-in for the IntelliJ platform's GeneralCommandLine: an executable with its parameters, started as a process.
package com.intellij.execution.configurations;

import com.intellij.util.execution.ParametersListUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public class GeneralCommandLine {
    private final List<String> command;

    public GeneralCommandLine(List<String> command) {
        this.command = List.copyOf(command);
    }

    public String getCommandLineString() {
        return ParametersListUtil.join(command);
    }

    public Process createProcess() {
        try {
            return new ProcessBuilder(command).start();
        } catch (IOException e) {
            // Unchecked here; the platform's createProcess throws a checked ExecutionException.
            throw new UncheckedIOException(e);
        }
    }
}
