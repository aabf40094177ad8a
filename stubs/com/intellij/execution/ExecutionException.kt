// IDE stand-in: execution exception.
package com.intellij.execution

class ExecutionException(message: String) : Exception(message)
