/*
 * Adds an application server chooser to the Java EE starter wizard and carries the choice through
 * to the created module's project. The chosen server name moves from the panel into the
 * StarterContext under APP_SERVER_NAME_KEY, and applySettings later copies it onto the project.
 * The last choice is stored in PropertiesComponent under one key and is used to preselect the
 * server in the next wizard.
 */
package com.intellij.javaee.appServers.utils

import com.intellij.frameworks.starters.local.StarterContext
import com.intellij.ide.util.PropertiesComponent
import com.intellij.javaee.appServers.AppServersIntegrationBundle
import com.intellij.javaee.starter.JavaeeModuleBuilderIntegration
import com.intellij.openapi.module.Module
import com.intellij.ui.layout.LayoutBuilder
import java.awt.event.ActionListener

class AppServerJavaeeModuleBuilderIntegration : JavaeeModuleBuilderIntegration {
  private val SELECTED_SERVER_PROPERTY = "javaee.appserver.selected"

  override fun addSettingFields(layoutBuilder: LayoutBuilder, context: StarterContext) {
    val serverPanel = ApplicationServerPanel().initialize(false, true)
    serverPanel.panel.isFocusable = false
    val stateComponent = PropertiesComponent.getInstance()
    // Preselection happens before the default is read below, so a remembered server becomes the
    // initial value.
    preselectServer(stateComponent.getValue(SELECTED_SERVER_PROPERTY), serverPanel)
    val defaultSelectedServer = serverPanel.selectedServer
    // Seeds the context with the initial selection, so applySettings sees a name even if the user
    // never touches the panel.
    context.putUserData(AppServerWebFacetImportCallback.APP_SERVER_NAME_KEY, defaultSelectedServer?.name)
    // Each change updates the context and also saves the name so that later wizards reopen with
    // it.
    serverPanel.addServerSelectionListener(ActionListener {
      val appServerName = serverPanel.selectedServer?.name
      context.putUserData(AppServerWebFacetImportCallback.APP_SERVER_NAME_KEY, appServerName)
      stateComponent.setValue(SELECTED_SERVER_PROPERTY, appServerName)
    })
    layoutBuilder.row(AppServersIntegrationBundle.message("ApplicationServerParameterFactory.label.application.server")) {
      component(serverPanel.panel).constraints(growX)
    }.largeGapAfter()
  }

  /**
   * A null saved name clears the selection. A saved name that matches no listed server leaves the
   * panel's own selection in place.
   */
  private fun preselectServer(appServerName: String?, serverPanel: ApplicationServerPanel) {
    if (appServerName != null) {
      val server = serverPanel.servers.find { it.name == appServerName }
      if (server != null) {
        serverPanel.selectedServer = server
      }
    }
    else {
      serverPanel.selectedServer = null
    }
  }

  override fun applySettings(module: Module, context: StarterContext) {
    val selectedServerName = context.getUserData(AppServerWebFacetImportCallback.APP_SERVER_NAME_KEY)
    // A null name leaves the project's user data unchanged rather than clearing it.
    if (selectedServerName != null) {
      module.project.putUserData(AppServerWebFacetImportCallback.APP_SERVER_NAME_KEY, selectedServerName)
    }
  }
}
