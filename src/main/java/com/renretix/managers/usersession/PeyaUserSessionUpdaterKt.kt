/*
 * Sets the JVM class name for this file's top-level enum helper.
 */
@file:JvmName("PeyaUserSessionUpdaterKt")

package com.renretix.managers.usersession

inline fun <reified T : Enum<T>> enumValueOrNull(name: String): T? {
    return null
}
