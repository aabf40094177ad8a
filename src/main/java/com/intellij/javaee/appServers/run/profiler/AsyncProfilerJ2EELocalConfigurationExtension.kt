/*
 * Limits the async profiler to run configurations that implement CommonStrategy and report
 * isLocal, on top of the base class's own applicability check. Attaching builds an
 * AsyncAttachToProcessCallback from the run configuration, profiler state and agent settings, then
 * hands it with the process handler to doAttachToJ2EELocalProcess.
 */
package com.intellij.javaee.appServers.run.profiler

import com.intellij.execution.ExecutionException
import com.intellij.execution.configurations.RunConfigurationBase
import com.intellij.execution.process.ProcessHandler
import com.intellij.javaee.appServers.run.configuration.CommonStrategy
import com.intellij.profiler.api.configurations.ProfilerConfigurationState
import com.intellij.profiler.ultimate.async.AgentConfiguration
import com.intellij.profiler.ultimate.async.AsyncProfilerConfigurationExtensionBase

class AsyncProfilerJ2EELocalConfigurationExtension : AsyncProfilerConfigurationExtensionBase() {
  override fun isApplicableFor(configuration: RunConfigurationBase<*>): Boolean {
    // The is-check smart-casts configuration, so isLocal is read only once the configuration is
    // known to be a CommonStrategy.
    return super.isApplicableFor(configuration) && configuration is CommonStrategy && configuration.isLocal
  }

  @Throws(ExecutionException::class)
  override fun attachToProcess(profilerConfigurationState: ProfilerConfigurationState,
                               profilerParameters: AgentConfiguration,
                               runConfiguration: RunConfigurationBase<*>,
                               handler: ProcessHandler) {
    // Passes this extension itself as the first argument, alongside the handler and run
    // configuration.
    doAttachToJ2EELocalProcess(
      this,
      handler,
      runConfiguration,
      AsyncAttachToProcessCallback(runConfiguration, profilerConfigurationState, profilerParameters)
    )
  }
}
