// IDE stand-in: OS process handler.
package com.intellij.execution.process

class ProcessHandler(val process: Process)
