// IDE stand-in: profiler; a start on a process is only recorded.
package com.intellij.profiler.api.configurations

import com.intellij.execution.configurations.RunConfigurationBase
import com.intellij.execution.process.ProcessHandler

class ProfilerConfigurationState

abstract class ProfilerConfigurationExtensionBase<P> {
  open fun isApplicableFor(configuration: RunConfigurationBase<*>) = true

  abstract fun attachToProcess(profilerConfigurationState: ProfilerConfigurationState, profilerParameters: P,
                               runConfiguration: RunConfigurationBase<*>, handler: ProcessHandler)
}

val profilerStarts = mutableListOf<List<Any>>()

fun startProfilerOnProcess(profiler: String, pid: Long, state: ProfilerConfigurationState, parameters: Any) {
  profilerStarts += listOf(profiler, pid, state, parameters)
}
