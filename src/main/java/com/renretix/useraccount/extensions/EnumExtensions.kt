/*
 * Returns the enum constant with exactly that name, or null if the lookup throws.
 */
package com.renretix.useraccount.extensions

inline fun <reified T : Enum<T>> enumValueOrNull(name: String): T? {
    return try {
        java.lang.Enum.valueOf(T::class.java, name)
    } catch (ex: Exception) {
        null
    }
}
