/*
 * Attaches a profiler to a running server process. doAttachToJ2EELocalProcess checks that the
 * handler's process is still alive and passes its OS pid to a callback. Each factory below builds
 * such a callback, which calls startProfilerOnProcess with its profiler name, the pid, the state
 * and the parameters.
 */
package com.intellij.javaee.appServers.run.profiler

import com.intellij.execution.ExecutionException
import com.intellij.execution.configurations.RunConfigurationBase
import com.intellij.execution.process.ProcessHandler
import com.intellij.profiler.api.configurations.*
import com.intellij.profiler.ultimate.async.AgentConfiguration
import com.intellij.profiler.ultimate.jfr.RecordingConfiguration

fun doAttachToJ2EELocalProcess(extension: ProfilerConfigurationExtensionBase<*>, handler: ProcessHandler,
                               runConfiguration: RunConfigurationBase<*>, callback: (Long) -> Unit) {
  // A process that has already exited throws ExecutionException before the callback runs, so no
  // profiler is started on a dead pid.
  if (!handler.process.isAlive) throw ExecutionException("The server is not running")
  callback(handler.process.pid())
}

/**
 * Returns a closure instead of starting now, so the profiler starts only after
 * doAttachToJ2EELocalProcess has checked that the process is alive.
 */
fun AsyncAttachToProcessCallback(runConfiguration: RunConfigurationBase<*>, state: ProfilerConfigurationState,
                                 parameters: AgentConfiguration) =
  { pid: Long -> startProfilerOnProcess("Async Profiler", pid, state, parameters) }

fun JfrAttachToProcessCallback(runConfiguration: RunConfigurationBase<*>, state: ProfilerConfigurationState,
                               parameters: RecordingConfiguration) =
  { pid: Long -> startProfilerOnProcess("Java Flight Recorder", pid, state, parameters) }
