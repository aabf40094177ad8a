// Example playing the IDE's part; the tests join the plug-in through it too.
package example

import com.intellij.execution.process.ProcessHandler
import com.intellij.frameworks.starters.local.StarterContext
import com.intellij.javaee.appServers.run.configuration.CommonStrategy
import com.intellij.javaee.appServers.run.profiler.*
import com.intellij.javaee.appServers.utils.*
import com.intellij.javaee.servers.*
import com.intellij.openapi.module.*
import com.intellij.profiler.api.configurations.*
import com.intellij.profiler.ultimate.async.AgentConfiguration
import com.intellij.profiler.ultimate.jfr.RecordingConfiguration
import com.intellij.ui.layout.LayoutBuilder
import javax.swing.JComboBox

val integration = AppServerJavaeeModuleBuilderIntegration()
val profilerState = ProfilerConfigurationState()
val asyncParameters = AgentConfiguration("event=cpu")
val jfrParameters = RecordingConfiguration("profile")

fun attachProfilers(isLocal: Boolean, server: Process) {
  val configuration = CommonStrategy(isLocal)
  AsyncProfilerJ2EELocalConfigurationExtension().run {
    if (isApplicableFor(configuration)) attachToProcess(profilerState, asyncParameters, configuration, ProcessHandler(server))
  }
  JfrJ2EELocalConfigurationExtension().run {
    if (isApplicableFor(configuration)) attachToProcess(profilerState, jfrParameters, configuration, ProcessHandler(server))
  }
}

fun configureServers(vararg names: String) {
  configuredServers.clear()
  names.mapTo(configuredServers, ::ApplicationServer)
}

fun openWizard(context: StarterContext) =
  LayoutBuilder().also { integration.addSettingFields(it, context) }.panel.getComponent(1) as JComboBox<*>

fun projectServer(context: StarterContext, project: Project = Project()) =
  project.also { integration.applySettings(Module(it), context) }.getUserData(AppServerWebFacetImportCallback.APP_SERVER_NAME_KEY)

fun main(args: Array<String>) {
  val server = ProcessBuilder("cat").start()
  attachProfilers(true, server)
  server.destroy()
  profilerStarts.forEach { println(it - profilerState) }
  configureServers(*args)
  val context = StarterContext()
  openWizard(context).selectedIndex = args.size - 1
  println("Project's server: " + projectServer(context))
}
