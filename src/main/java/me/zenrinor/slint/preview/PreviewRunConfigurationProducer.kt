/*
 * Creates and matches preview run configurations from an editor context. previewArguments turns
 * the context location into viewer arguments, and both setupConfigurationFromContext and
 * isConfigurationFromContext depend on it, so a location it rejects neither creates a
 * configuration nor matches one.
 */
package me.zenrinor.slint.preview

import com.intellij.execution.actions.ConfigurationContext
import com.intellij.execution.actions.LazyRunConfigurationProducer
import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.ConfigurationTypeUtil
import com.intellij.openapi.util.Ref
import com.intellij.psi.PsiElement
import com.intellij.psi.util.elementType
import com.intellij.util.execution.ParametersListUtil
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintTypes

/**
 * Sets up a preview of the component whose name the context points at, the element the gutter
 * icon marks.
 */
class PreviewRunConfigurationProducer : LazyRunConfigurationProducer<PreviewRunConfiguration>() {
  /**
   * Relies on PreviewConfigurationType adding a single factory in its init block.
   */
  override fun getConfigurationFactory(): ConfigurationFactory =
    ConfigurationTypeUtil.findConfigurationType(PreviewConfigurationType::class.java).configurationFactories[0]

  override fun setupConfigurationFromContext(
    configuration: PreviewRunConfiguration,
    context: ConfigurationContext,
    sourceElement: Ref<PsiElement>
  ): Boolean {
    val arguments = previewArguments(context) ?: return false
    // The last argument is the component name, so for component Main in /p/app.slint the name
    // becomes `Preview Main` and the stored string `/p/app.slint --component Main`, quoted where
    // an argument contains spaces.
    configuration.name = "Preview ${arguments.last()}"
    configuration.options.arguments = ParametersListUtil.join(arguments)
    return true
  }

  override fun isConfigurationFromContext(configuration: PreviewRunConfiguration, context: ConfigurationContext): Boolean {
    val arguments = previewArguments(context) ?: return false
    // This is an exact string comparison: a configuration whose argument string was edited by
    // hand, even only in spacing, no longer counts as this context's configuration.
    return configuration.options.arguments == ParametersListUtil.join(arguments)
  }

  /**
   * The file and the component of the name at the context, as viewer arguments.
   */
  private fun previewArguments(context: ConfigurationContext): List<String>? {
    val element = context.psiLocation ?: return null
    // Only an IDENTIFIER token whose direct parent is a SlintComponent qualifies; any other
    // location, including other tokens of the component, yields no configuration.
    if (element.parent !is SlintComponent || element.elementType != SlintTypes.IDENTIFIER) {
      return null
    }
    // A file with no backing virtual file, such as an in-memory one, cannot be previewed and
    // yields null.
    val file = element.containingFile.virtualFile ?: return null
    return listOf(file.path, "--component", element.text)
  }
}
