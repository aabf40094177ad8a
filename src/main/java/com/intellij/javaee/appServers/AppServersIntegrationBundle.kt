/*
 * Looks up message text by key; an unknown key throws MissingResourceException.
 */
package com.intellij.javaee.appServers

object AppServersIntegrationBundle {
  fun message(key: String): String = java.util.ResourceBundle.getBundle("messages.AppServersIntegrationBundle").getString(key)
}
