/*
 * Display data for one selectable option that changes the price; the listener defaults to doing
 * nothing.
 */
package com.renretix.fenix.businesscomponents.food

data class PriceModifyingOptionalUiModel(
    val isEnabled: Boolean = true,
    val isSelected: Boolean = false,
    val title: String,
    val price: String,
    val discount: String? = null,
    val isPlus: Boolean = false,
    val onSelectedListener: () -> Unit = {},
)
