/*
 * Shows the configured application servers in a combo box, whose selection is read and set through
 * selectedServer. initialize fills the box and sets its read-only state, and APP_SERVER_NAME_KEY
 * names the chosen server when it is stored as user data.
 */
package com.intellij.javaee.appServers.utils

import com.intellij.javaee.servers.*
import com.intellij.openapi.util.Key
import java.awt.event.ActionListener
import javax.swing.JComboBox

object AppServerWebFacetImportCallback {
  val APP_SERVER_NAME_KEY = Key<String>("javaee.appserver.name")
}

class ApplicationServerPanel {
  val panel = JComboBox<ApplicationServer>()
  val servers = configuredServers

  var selectedServer
    get() = panel.selectedItem as ApplicationServer?
    set(server) { panel.selectedItem = server }

  /**
   * Each call appends every server again, so calling it twice lists each server twice.
   */
  fun initialize(readOnly: Boolean, selectFirstServer: Boolean) = apply {
    servers.forEach(panel::addItem)
    panel.isEnabled = !readOnly
    // Swing's JComboBox selects the first item added to an empty box, so without this line the
    // first server would stay preselected.
    if (!selectFirstServer) selectedServer = null
  }

  fun addServerSelectionListener(listener: ActionListener) = panel.addActionListener(listener)
}
