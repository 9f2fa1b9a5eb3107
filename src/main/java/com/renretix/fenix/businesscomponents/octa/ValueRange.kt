package com.renretix.fenix.businesscomponents.octa

/**
 * Represents an acceptable range of values.
 *
 * @param min Minimum valid value (default 1).
 * @param max Maximum valid value (default 99).
 */
data class ValueRange(
    val min: Float = 1f,
    val max: Float = 99f,
)
