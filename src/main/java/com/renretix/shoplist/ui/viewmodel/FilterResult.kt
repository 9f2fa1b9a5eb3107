/*
 * Holds one filtered list for display with its count, currency, a text or resource title, and a
 * plus-tag flag.
 */
package com.renretix.shoplist.ui.viewmodel

import com.renretix.models.extensions.empty

data class FilterResult<out T>(
    val title: String = String.empty(),
    val titleRes: Int = 0,
    val data: List<T>,
    val count: Int,
    val currency: String,
    val showPlusDeliveryFeeTag: Boolean = false
)
