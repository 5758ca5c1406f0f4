// Stand-in for the IntelliJ platform's RunConfigurationOptions: the stored state of a run configuration.
package com.intellij.execution.configurations;

import com.intellij.openapi.components.BaseState;

public class RunConfigurationOptions extends BaseState {
}
