/*
 * Run configuration that launches the Slint viewer as an external process. The executable comes
 * from SlintViewer.executable(), and the arguments come from the single string stored in
 * PreviewRunConfigurationOptions, which is split into a list only when the process starts.
 */
package me.zenrinor.slint.preview

import com.intellij.execution.Executor
import com.intellij.execution.configurations.CommandLineState
import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.GeneralCommandLine
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.execution.configurations.RunConfigurationBase
import com.intellij.execution.configurations.RunProfileState
import com.intellij.execution.process.OSProcessHandler
import com.intellij.execution.process.ProcessHandler
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.openapi.options.SettingsEditor
import com.intellij.openapi.project.Project
import com.intellij.util.execution.ParametersListUtil

/**
 * Runs the bundled Slint viewer with the arguments of its options.
 */
class PreviewRunConfiguration(project: Project, factory: ConfigurationFactory, name: String) :
  RunConfigurationBase<PreviewRunConfigurationOptions>(project, factory, name) {

  /**
   * Narrows the inherited options to the concrete type so that the arguments property is
   * reachable.
   */
  public override fun getOptions(): PreviewRunConfigurationOptions = super.getOptions() as PreviewRunConfigurationOptions

  /**
   * Returns a new SlintSettingEditor on every call.
   */
  override fun getConfigurationEditor(): SettingsEditor<out RunConfiguration> = SlintSettingEditor()

  override fun getState(executor: Executor, environment: ExecutionEnvironment): RunProfileState =
    object : CommandLineState(environment) {
      // The stored string is split with shell-like quoting, so `/p/app.slint --component Main`
      // becomes three arguments after the executable. A null or empty string yields just the
      // executable.
      override fun startProcess(): ProcessHandler = OSProcessHandler(
        GeneralCommandLine(listOf(SlintViewer.executable()) + ParametersListUtil.parse(options.arguments.orEmpty()))
      )
    }
}
