/*
 * Wraps one error message in a data class, so two errors with the same message compare equal.
 */
package com.garsatia.sdk

data class GarsatiaError(
    val message: String
)
