// IDE stand-in: wizard context.
package com.intellij.frameworks.starters.local

class StarterContext : com.intellij.openapi.util.UserDataHolderBase()
