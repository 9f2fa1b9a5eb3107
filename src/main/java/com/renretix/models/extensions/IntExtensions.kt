/*
 * Null-safe equality check for Int, where null never matches, and a named zero on Int.
 */
package com.renretix.models.extensions

fun Int?.isValue(value: Int) = this != null && this == value

val Int.Companion.ZERO_VALUE
    get() = 0
