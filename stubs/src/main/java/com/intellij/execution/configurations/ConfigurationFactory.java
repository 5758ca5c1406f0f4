// Stand-in for the IntelliJ platform's ConfigurationFactory: makes the configurations of a type.
package com.intellij.execution.configurations;

import com.intellij.openapi.components.BaseState;
import com.intellij.openapi.project.Project;
import org.jetbrains.annotations.NotNull;

public abstract class ConfigurationFactory {
    /**
     * Type dropped; the platform keeps it for getType().
     */
    protected ConfigurationFactory(ConfigurationType type) {
    }

    public abstract @NotNull RunConfiguration createTemplateConfiguration(@NotNull Project project);

    public Class<? extends BaseState> getOptionsClass() {
        return RunConfigurationOptions.class;
    }
}
