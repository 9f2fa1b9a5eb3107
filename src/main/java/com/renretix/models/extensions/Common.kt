/*
 * Small helpers: an enum lookup by constant name and null checks whose contracts let the compiler
 * smart-cast the tested value after the check.
 */
package com.renretix.models.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

inline fun <reified T : Enum<T>> safeValueOf(type: String): T {
    // Throws IllegalArgumentException when no constant of T has exactly this name.
    return java.lang.Enum.valueOf(T::class.java, type)
}

/**
 * True only for a Boolean holding true; null or any non-Boolean value gives false.
 */
inline fun <reified T : Any?> T.isBooleanAndTrue() = this is Boolean && this

@OptIn(ExperimentalContracts::class)
fun Any?.isNull(): Boolean {
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}

@OptIn(ExperimentalContracts::class)
fun Any?.notNull(): Boolean {
    contract { returns(true) implies (this@notNull != null) }
    return this != null
}

/**
 * JvmName keeps these top-level forms from clashing with the extension versions, which compile to
 * the same JVM signatures.
 */
@OptIn(ExperimentalContracts::class)
@JvmName("isNullValue")
fun isNull(value: Any?): Boolean {
    contract { returns(false) implies (value != null) }
    return value == null
}

@OptIn(ExperimentalContracts::class)
@JvmName("notNullValue")
fun notNull(value: Any?): Boolean {
    contract { returns(true) implies (value != null) }
    return value != null
}
