/*
 * Numeric defaults: -1 marks an unset value, orNoSet reports such values as text, and the orZero
 * variants map null to zero.
 */
package com.renretix.models.extensions

/**
 * Compares after toInt, so -0.5 truncates to 0 and is returned unchanged, while -1.0 or -7 yields
 * "(not set)".
 */
fun <T : Number> T.orNoSet(): Any = if (this.toInt() <= -1) "(not set)" else this

fun Int.Companion.noSet() = -1

fun Double.Companion.default(value: Double = 0.0) = value

fun Int.Companion.default(value: Int = 0) = value

/**
 * A null number counts as zero.
 */
fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f
