/*
 * Puts a run icon in the gutter beside a component's name. getInfo answers only for an identifier
 * token whose parent is a SlintComponent, and returns the Slint icon with the registered executor
 * actions so a run can start from there.
 */
package me.zenrinor.slint.preview

import com.intellij.execution.lineMarker.ExecutorAction
import com.intellij.execution.lineMarker.RunLineMarkerContributor
import com.intellij.psi.PsiElement
import com.intellij.psi.util.elementType
import me.zenrinor.slint.lang.SlintLanguage
import me.zenrinor.slint.lang.psi.SlintComponent
import me.zenrinor.slint.lang.psi.SlintTypes

class PreviewRunLineMarkerContributor : RunLineMarkerContributor() {
  override fun getInfo(element: PsiElement): Info? {
    if (element.parent !is SlintComponent) {
      return null
    }
    if (element.elementType != SlintTypes.IDENTIFIER) {
      return null
    }
    return Info(SlintLanguage.ICON, null, *ExecutorAction.getActions(EXECUTOR_ACTION_ORDER))
  }

  companion object {
    private const val EXECUTOR_ACTION_ORDER = 1
  }
}
