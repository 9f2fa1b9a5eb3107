/*
 * Stores an enum in an Intent or Bundle as its ordinal, keyed by the enum class's qualified name,
 * so each enum type holds one slot per container. Reading returns null when the key is missing.
 */
package com.renretix.baseui.extensions

import android.content.Intent
import android.os.Bundle

/**
 * Returned by the getters when no value is stored; valid ordinals are never negative.
 */
const val DEFAULT_ENUM_ORDINAL = -1

inline fun <reified T : Enum<T>> Intent.getEnumExtra(): T? {
    // Example: if ordinal 2 was stored under the class name, enumConstants[2] is returned.
    val enumOrdinal = getIntExtra(T::class.qualifiedName, DEFAULT_ENUM_ORDINAL)
    return when (enumOrdinal) {
        DEFAULT_ENUM_ORDINAL -> null
        else -> T::class.java.enumConstants?.get(enumOrdinal)
    }
}

inline fun <reified T : Enum<T>> Intent.putExtra(victim: T): Intent =
    putExtra(T::class.qualifiedName, victim.ordinal)

inline fun <reified T : Enum<T>> Bundle.putExtra(victim: T) =
    putInt(T::class.qualifiedName, victim.ordinal)

inline fun <reified T : Enum<T>> Bundle.getEnumExtra(): T? {
    // Uses the same -1 sentinel as DEFAULT_ENUM_ORDINAL, written as a literal.
    val enumOrdinal = getInt(T::class.qualifiedName, -1)
    return when (enumOrdinal) {
        -1 -> null
        else -> T::class.java.enumConstants?.get(enumOrdinal)
    }
}
