/*
 * Limits JFR recording to run configurations that implement CommonStrategy and report isLocal,
 * after the base class's own check passes. Attaching wraps the run configuration, profiler state
 * and recording settings in a JfrAttachToProcessCallback and passes it with the process handler to
 * doAttachToJ2EELocalProcess.
 */
package com.intellij.javaee.appServers.run.profiler

import com.intellij.execution.ExecutionException
import com.intellij.execution.configurations.RunConfigurationBase
import com.intellij.execution.process.ProcessHandler
import com.intellij.javaee.appServers.run.configuration.CommonStrategy
import com.intellij.profiler.api.configurations.ProfilerConfigurationState
import com.intellij.profiler.ultimate.jfr.JFRConfigurationExtensionBase
import com.intellij.profiler.ultimate.jfr.RecordingConfiguration

class JfrJ2EELocalConfigurationExtension : JFRConfigurationExtensionBase() {
  override fun isApplicableFor(configuration: RunConfigurationBase<*>): Boolean {
    // Same gate as the async profiler extension, so both profilers apply to the same set of
    // configurations.
    return super.isApplicableFor(configuration) && configuration is CommonStrategy && configuration.isLocal
  }

  @Throws(ExecutionException::class)
  override fun attachToProcess(profilerConfigurationState: ProfilerConfigurationState,
                               profilerParameters: RecordingConfiguration,
                               runConfiguration: RunConfigurationBase<*>,
                               handler: ProcessHandler) {
    // Only the callback type differs from the async profiler's attach path.
    doAttachToJ2EELocalProcess(
      this,
      handler,
      runConfiguration,
      JfrAttachToProcessCallback(runConfiguration, profilerConfigurationState, profilerParameters)
    )
  }
}
