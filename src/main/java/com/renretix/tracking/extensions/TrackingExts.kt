/*
 * Helpers for tracking keys and values.
 */
package com.renretix.tracking.extensions

import kotlin.Pair

internal val TAG = "PY Tracking"

/**
 * Clean this string, removing all "[" and "]" characters.
 */

internal fun String.cleanTracking() = this.replace("[", "").replace("]", "")

fun pairOf(key: String, value: Any?): Pair<String, Any?> = Pair(key, value)

/**
 * For example, "screen.home" becomes "screen_home".
 */
internal fun String.replaceDots() = this.replace(".", "_")

internal fun <T> pairOf(key: T, value: Any?): Pair<T, Any?> = Pair(key, value)

/**
 * Bundle.set writes this marker for null and empty values.
 */
fun String.Companion.notSet() = "NOT_SET"
