// IDE stand-in: Async Profiler.
package com.intellij.profiler.ultimate.async

import com.intellij.profiler.api.configurations.ProfilerConfigurationExtensionBase

data class AgentConfiguration(val agentParameters: String)

abstract class AsyncProfilerConfigurationExtensionBase : ProfilerConfigurationExtensionBase<AgentConfiguration>()
