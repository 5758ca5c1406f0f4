package me.zenrinor.slint.preview

import com.intellij.execution.configurations.RunConfigurationOptions

/**
 * Arguments are kept as one string and split only at launch.
 */
class PreviewRunConfigurationOptions : RunConfigurationOptions() {
  /**
   * The viewer's command line arguments, as typed, in one string.
   */
  var arguments by string("")
}
