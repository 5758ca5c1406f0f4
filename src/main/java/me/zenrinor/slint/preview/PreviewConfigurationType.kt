/*
 * Registers the Slint preview run configuration type under the id SlintPreview. Its one factory
 * creates PreviewRunConfiguration instances backed by PreviewRunConfigurationOptions.
 */
package me.zenrinor.slint.preview

import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.ConfigurationTypeBase
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.openapi.project.Project
import me.zenrinor.slint.lang.SlintLanguage

class PreviewConfigurationType : ConfigurationTypeBase(
  "SlintPreview", "Slint Preview", "Previews a Slint component with the Slint viewer", SlintLanguage.ICON
) {
  init {
    // This is the only factory added, and PreviewRunConfigurationProducer picks it by index 0.
    addFactory(PreviewConfigurationFactory(this))
  }
}

class PreviewConfigurationFactory(type: PreviewConfigurationType) : ConfigurationFactory(type) {
  override fun createTemplateConfiguration(project: Project): RunConfiguration =
    PreviewRunConfiguration(project, this, "Slint Preview")

  /**
   * Tells the platform which options class to create and persist for these configurations.
   */
  override fun getOptionsClass() = PreviewRunConfigurationOptions::class.java
}
