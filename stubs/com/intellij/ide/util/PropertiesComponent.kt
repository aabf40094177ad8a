// IDE stand-in: stored properties.
package com.intellij.ide.util

object PropertiesComponent {
  /**
   * Values live only in memory for one run, unlike the IDE, which persists them.
   */
  private val values = HashMap<String, String?>()

  fun getInstance() = this

  fun getValue(name: String) = values[name]

  fun setValue(name: String, value: String?) = values.set(name, value)
}
