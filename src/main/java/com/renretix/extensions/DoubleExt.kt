/*
 * Checks whether a Double has no fractional part, so 3.0 passes and 3.5 fails.
 */
package com.renretix.extensions

import kotlin.math.floor

fun Double.isInteger() = this == floor(this)
