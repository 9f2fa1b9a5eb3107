package com.renretix.cart_x.view.uimodels

import com.renretix.cart_x.domain.entities.TrackingEvent

/**
 * The item-replacement sheet: what to do when cart item [id] is out of stock.
 */
data class ItemReplacementContent(
    private val id: String,
    private val source: String,
    private val title: String,
    private val options: List<ItemReplacementOption>,
    val trackingEvents: List<TrackingEvent>? = null,
) {
    fun id(): String = id
    fun source(): String = source
    fun title(): String = title
    fun options(): List<ItemReplacementOption> = options
}

data class ItemReplacementOption(
    private val id: String,
    private val title: String,
    private val subtitle: String = "",
    private val isSelected: Boolean = false,
) {
    fun id(): String = id
    fun title(): String = title
    fun subtitle(): String = subtitle
    fun isSelected(): Boolean = isSelected
}

/**
 * The option [optionId] the user chose for cart item [itemId].
 */
data class ItemReplacementResult(
    val itemId: String,
    val source: String,
    val optionId: String,
)
