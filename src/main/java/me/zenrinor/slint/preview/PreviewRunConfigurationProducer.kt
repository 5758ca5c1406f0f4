package me.zenrinor.slint.preview

import com.intellij.execution.actions.ConfigurationContext
import com.intellij.execution.actions.LazyRunConfigurationProducer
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
  override fun setupConfigurationFromContext(
    configuration: PreviewRunConfiguration,
    context: ConfigurationContext,
    sourceElement: Ref<PsiElement>
  ): Boolean {
    val element = context.psiLocation ?: return false
    if (element.parent !is SlintComponent || element.elementType != SlintTypes.IDENTIFIER) {
      return false
    }
    val file = element.containingFile.virtualFile ?: return false
    configuration.name = "Preview ${element.text}"
    configuration.options.arguments = ParametersListUtil.join(file.path, "--component", element.text)
    return true
  }
}
