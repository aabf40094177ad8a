// IDE stand-in: module and project.
package com.intellij.openapi.module

class Project : com.intellij.openapi.util.UserDataHolderBase()

class Module(val project: Project)
