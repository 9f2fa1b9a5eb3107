/*
 * Holds a progress bar's label, state and integer current and max values.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class ProgressBar(
    val label: String,
    val current: Int,
    val state: ProgressBarState,
    val max: Int
)
