// Stand-in for the IntelliJ platform's ConfigurationType: a kind of run configuration, made by its factories.
package com.intellij.execution.configurations;

import com.intellij.openapi.extensions.ExtensionPointName;

public interface ConfigurationType {
    ExtensionPointName<ConfigurationType> CONFIGURATION_TYPE_EP = ExtensionPointName.create("com.intellij.configurationType");

    ConfigurationFactory[] getConfigurationFactories();
}
