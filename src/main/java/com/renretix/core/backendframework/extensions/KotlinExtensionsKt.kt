package com.renretix.core.backendframework.extensions

/**
 * Returns the constant of [T] named [name], or null when there is none.
 */
inline fun <reified T : Enum<T>> enumValueOrNull(name: String): T? {
    // enumValueOf throws IllegalArgumentException for an unknown or wrongly cased name;
    // runCatching turns that into null.
    return runCatching { enumValueOf<T>(name) }.getOrNull()
}
