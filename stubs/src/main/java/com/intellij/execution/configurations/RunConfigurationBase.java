// Stand-in for the IntelliJ platform's RunConfigurationBase: a named configuration whose options are an
// instance of its factory's options class.
package com.intellij.execution.configurations;

import com.intellij.openapi.project.Project;
import com.intellij.util.ReflectionUtil;

public abstract class RunConfigurationBase<T> implements RunConfiguration {
    private final RunConfigurationOptions options;
    private String name;

    /**
     * Project dropped; the platform keeps it for getProject().
     */
    protected RunConfigurationBase(Project project, ConfigurationFactory factory, String name) {
        this.options = (RunConfigurationOptions) ReflectionUtil.newInstance(factory.getOptionsClass());
        this.name = name;
    }

    protected RunConfigurationOptions getOptions() {
        return options;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }
}
