// IDE stand-in: layout: rows go on one Swing panel.
package com.intellij.ui.layout

import javax.swing.*

class LayoutBuilder {
  val panel = JPanel()
  val growX = 0

  fun row(label: String, init: LayoutBuilder.() -> Unit) = apply { panel.add(JLabel(label)); init() }

  fun component(component: JComponent) = apply { panel.add(component) }

  fun constraints(vararg constraints: Int) {}

  fun largeGapAfter() {}
}
