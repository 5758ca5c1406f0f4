// Stand-in for the IntelliJ platform's ConfigurationType: a kind of run configuration, made by its factories.
package com.intellij.execution.configurations;

public interface ConfigurationType {
    ConfigurationFactory[] getConfigurationFactories();
}
