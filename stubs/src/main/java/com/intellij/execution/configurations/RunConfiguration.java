// Stand-in for the IntelliJ platform's RunConfiguration: a named, editable thing the IDE can run.
package com.intellij.execution.configurations;

import com.intellij.execution.Executor;
import com.intellij.execution.runners.ExecutionEnvironment;
import com.intellij.openapi.options.SettingsEditor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RunConfiguration {
    String getName();

    void setName(String name);

    @Nullable RunProfileState getState(@NotNull Executor executor, @NotNull ExecutionEnvironment environment);

    @NotNull SettingsEditor<? extends RunConfiguration> getConfigurationEditor();
}
