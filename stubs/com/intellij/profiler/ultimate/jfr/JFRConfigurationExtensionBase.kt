// IDE stand-in: Java Flight Recorder.
package com.intellij.profiler.ultimate.jfr

import com.intellij.profiler.api.configurations.ProfilerConfigurationExtensionBase

data class RecordingConfiguration(val settings: String)

abstract class JFRConfigurationExtensionBase : ProfilerConfigurationExtensionBase<RecordingConfiguration>()
