package com.renretix.fenix_bdui.utils

/**
 * The entry of [T] named exactly [name], or [default] when the name is null or matches none.
 */
inline fun <reified T : Enum<T>> enumValueOfOrDefault(name: String?, default: T): T =
    enumValues<T>().firstOrNull { it.name == name } ?: default
