// IDE stand-in: the application servers configured in the IDE's settings.
package com.intellij.javaee.servers

class ApplicationServer(val name: String)

val configuredServers = mutableListOf<ApplicationServer>()
