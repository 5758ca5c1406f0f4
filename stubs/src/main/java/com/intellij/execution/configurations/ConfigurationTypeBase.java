// Stand-in for the IntelliJ platform's ConfigurationTypeBase: a configuration type holding the factories added to it.
package com.intellij.execution.configurations;

import javax.swing.Icon;
import java.util.ArrayList;
import java.util.List;

public abstract class ConfigurationTypeBase implements ConfigurationType {
    private final List<ConfigurationFactory> factories = new ArrayList<>();

    /**
     * All four arguments are dropped; the platform keeps them.
     */
    protected ConfigurationTypeBase(String id, String displayName, String description, Icon icon) {
    }

    protected void addFactory(ConfigurationFactory factory) {
        factories.add(factory);
    }

    @Override
    public ConfigurationFactory[] getConfigurationFactories() {
        return factories.toArray(new ConfigurationFactory[0]);
    }
}
