// Stand-in for the IntelliJ platform's LazyRunConfigurationProducer: sets up a configuration from a context
// (public here, so that the stand-in IDE calls it).
package com.intellij.execution.actions;

import com.intellij.execution.configurations.RunConfiguration;
import com.intellij.openapi.util.Ref;
import com.intellij.psi.PsiElement;
import org.jetbrains.annotations.NotNull;

public abstract class LazyRunConfigurationProducer<T extends RunConfiguration> {
    public abstract boolean setupConfigurationFromContext(@NotNull T configuration, @NotNull ConfigurationContext context,
                                                          @NotNull Ref<PsiElement> sourceElement);
}
