package com.renretix.fenix.businesscomponents

/**
 * The quantity counter of a product card: the current [count], an optional upper bound, whether an
 * update is in flight, and whether the count is shown on the counter.
 */
data class CounterSpec(
    val count: Float,
    val max: Float? = null,
    val inProgress: Boolean = false,
    val showsQuantity: Boolean = true,
)
