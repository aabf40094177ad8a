// IDE stand-in: user data.
package com.intellij.openapi.util

/**
 * The name is dropped here, while the platform's Key keeps it for toString.
 */
class Key<T>(name: String)

open class UserDataHolderBase : HashMap<Key<*>, Any?>() {
  fun <T> putUserData(key: Key<T>, value: T?) = set(key, value)

  fun <T> getUserData(key: Key<T>) = get(key) as T?
}
