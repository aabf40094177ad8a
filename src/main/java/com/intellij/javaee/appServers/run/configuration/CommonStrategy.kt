/*
 * A run configuration that records only whether its server runs locally.
 */
package com.intellij.javaee.appServers.run.configuration

import com.intellij.execution.configurations.RunConfigurationBase

open class CommonStrategy(val isLocal: Boolean) : RunConfigurationBase<Any>()
