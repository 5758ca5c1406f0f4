// Stand-in for the IntelliJ platform's Kotlin UI DSL (panel, Panel, Row, Cell, Align, columns): real Swing, one row under another.
package com.intellij.ui.dsl.builder

import java.awt.Color
import java.awt.Cursor
import java.awt.GridBagConstraints
import java.awt.GridBagLayout
import java.awt.Insets
import java.awt.event.ActionEvent
import javax.swing.BorderFactory
import javax.swing.JButton
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JSeparator
import javax.swing.JTextField

/**
 * Rows are laid out with plain GridBagLayout, one per grid row, rather than the platform's own
 * grid layout, so gaps, label alignment and sizes differ from the IDE's.
 */
const val COLUMNS_LARGE = 36

enum class Align { FILL }

fun panel(init: Panel.() -> Unit): JPanel = Panel().apply(init).component

class Panel {
  val component = JPanel(GridBagLayout())

  private fun add(row: JComponent) {
    component.add(row, GridBagConstraints().apply {
      gridx = 0
      gridy = component.componentCount
      weightx = 1.0
      fill = GridBagConstraints.HORIZONTAL
    })
  }

  fun separator() = add(JSeparator())

  fun row(init: Row.() -> Unit): Row = Row().apply(init).also { add(it.component) }
}

class Row {
  val component = JPanel(GridBagLayout())

  fun <T : JComponent> cell(component: T): Cell<T> {
    this.component.add(component, GridBagConstraints().apply {
      gridx = this@Row.component.componentCount
      weightx = 1.0
      anchor = GridBagConstraints.WEST
      insets = Insets(4, 4, 4, 4)
    })
    return Cell(component)
  }

  fun label(text: String): Cell<JLabel> = cell(JLabel(text))

  /** A borderless button that looks like a hyperlink. */
  fun link(text: String, action: (ActionEvent) -> Unit): Cell<JButton> = cell(JButton(text).apply {
    foreground = Color(0x2470B3)
    border = BorderFactory.createEmptyBorder()
    isContentAreaFilled = false
    cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)
    addActionListener(action)
  })
}

class Cell<T : JComponent>(val component: T) {
  fun align(align: Align): Cell<T> {
    val layout = component.parent.layout as GridBagLayout
    // Align.FILL here widens the cell only horizontally; the platform's Align.FILL fills both
    // axes.
    layout.setConstraints(component, layout.getConstraints(component).apply { fill = GridBagConstraints.HORIZONTAL })
    return this
  }
}

fun <T : JTextField> Cell<T>.columns(columns: Int): Cell<T> = apply { component.columns = columns }
