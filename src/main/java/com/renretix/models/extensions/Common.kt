package com.renretix.models.extensions

/**
 * Throws IllegalArgumentException when type matches no constant, despite the name.
 */
inline fun <reified T : Enum<T>> safeValueOf(type: String): T {
    return java.lang.Enum.valueOf(T::class.java, type)
}

/**
 * False for null and for any non-Boolean value, e.g. the string "true".
 */
inline fun <reified T : Any?> T.isBooleanAndTrue() = this is Boolean && this
