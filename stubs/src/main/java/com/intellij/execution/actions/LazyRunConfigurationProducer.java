// Stand-in for the IntelliJ platform's LazyRunConfigurationProducer: sets up a configuration from a context and tells
// whether a configuration was made from one (public here, so that the stand-in IDE calls it).
package com.intellij.execution.actions;

import com.intellij.execution.configurations.ConfigurationFactory;
import com.intellij.execution.configurations.RunConfiguration;
import com.intellij.openapi.util.Ref;
import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public abstract class LazyRunConfigurationProducer<T extends RunConfiguration> {
    public abstract @NotNull ConfigurationFactory getConfigurationFactory();

    public abstract boolean setupConfigurationFromContext(@NotNull T configuration, @NotNull ConfigurationContext context,
                                                          @NotNull Ref<PsiElement> sourceElement);

    public abstract boolean isConfigurationFromContext(@NotNull T configuration, @NotNull ConfigurationContext context);
}
