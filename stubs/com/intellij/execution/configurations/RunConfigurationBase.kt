// IDE stand-in: run configuration.
package com.intellij.execution.configurations

abstract class RunConfigurationBase<T>
