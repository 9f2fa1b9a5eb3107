package com.renretix.cart_x.domain.params

/** The replacement [optionId] chosen for the cart item [itemId] (what to do if it is out of stock). */
data class ItemReplacementOptionParams(
    val itemId: String,
    val optionId: String,
    val replacementId: String? = null,
)
