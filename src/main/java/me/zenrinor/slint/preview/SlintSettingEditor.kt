/*
 * Edits the viewer arguments of a preview run configuration in one text field. resetEditorFrom
 * copies config.options.arguments into the field and applyEditorTo writes the field's text back.
 * createEditor lays the field out under a bold label, next to a link that opens the viewer's
 * documentation in the desktop browser.
 */
package me.zenrinor.slint.preview

import com.intellij.openapi.options.SettingsEditor
import com.intellij.ui.components.JBTextField
import com.intellij.ui.dsl.builder.Align
import com.intellij.ui.dsl.builder.COLUMNS_LARGE
import com.intellij.ui.dsl.builder.columns
import com.intellij.ui.dsl.builder.panel
import java.awt.Desktop
import java.net.URI
import javax.swing.JComponent

class SlintSettingEditor : SettingsEditor<PreviewRunConfiguration>() {
  /**
   * The panel built in createEditor holds this same instance, so both copy methods read and write
   * exactly what the user sees.
   */
  val commandInput = JBTextField()

  override fun resetEditorFrom(config: PreviewRunConfiguration) {
    commandInput.text = config.options.arguments
  }

  override fun applyEditorTo(config: PreviewRunConfiguration) {
    config.options.arguments = commandInput.text
  }

  override fun createEditor(): JComponent = panel {
    separator()
    row {
      label("Slint viewer arguments").apply {
        component.font = component.font.deriveFont(java.awt.Font.BOLD)
      }
    }
    row {
      cell(commandInput).columns(COLUMNS_LARGE).align(Align.FILL)
    }
    row {
      link("Github document") {
        Desktop.getDesktop().browse(URI("https://github.com/slint-ui/slint/tree/master/tools/viewer"))
      }
    }
  }
}
