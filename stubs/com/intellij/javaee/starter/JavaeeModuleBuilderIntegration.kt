// IDE stand-in: Java EE wizard.
package com.intellij.javaee.starter

import com.intellij.frameworks.starters.local.StarterContext
import com.intellij.openapi.module.Module
import com.intellij.ui.layout.LayoutBuilder

interface JavaeeModuleBuilderIntegration {
  fun addSettingFields(layoutBuilder: LayoutBuilder, context: StarterContext)

  fun applySettings(module: Module, context: StarterContext)
}
