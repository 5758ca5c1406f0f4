// Stand-in for the IntelliJ platform's ConfigurationContext: where the user asked for a run configuration.
package com.intellij.execution.actions;

import com.intellij.psi.PsiElement;

public class ConfigurationContext {
    private final PsiElement location;

    public ConfigurationContext(PsiElement location) {
        this.location = location;
    }

    public PsiElement getPsiLocation() {
        return location;
    }
}
