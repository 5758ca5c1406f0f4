// Stand-in for the IntelliJ platform's ConfigurationTypeUtil: finds a registered configuration type by its class.
package com.intellij.execution.configurations;

import org.jetbrains.annotations.NotNull;

public final class ConfigurationTypeUtil {
    private ConfigurationTypeUtil() {
    }

    public static @NotNull <T extends ConfigurationType> T findConfigurationType(@NotNull Class<T> configurationTypeClass) {
        for (ConfigurationType type : ConfigurationType.CONFIGURATION_TYPE_EP.getExtensionList()) {
            if (configurationTypeClass.isInstance(type)) return configurationTypeClass.cast(type);
        }
        throw new IllegalArgumentException("no registered configuration type " + configurationTypeClass.getName());
    }
}
