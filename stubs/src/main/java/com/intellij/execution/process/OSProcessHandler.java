// Stand-in for the IntelliJ platform's OSProcessHandler: starts a command line and reports its output and exit.
package com.intellij.execution.process;

import com.intellij.execution.configurations.GeneralCommandLine;

import java.nio.charset.Charset;

public class OSProcessHandler extends BaseOSProcessHandler {
    public OSProcessHandler(GeneralCommandLine commandLine) {
        // Default charset here; the platform uses the command line's.
        super(commandLine.createProcess(), commandLine.getCommandLineString(), Charset.defaultCharset());
    }
}
