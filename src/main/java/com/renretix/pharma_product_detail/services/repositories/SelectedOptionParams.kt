package com.renretix.pharma_product_detail.services.repositories

/** The option a selectable item of the product page has chosen: its key and the label the user saw. */
data class SelectedOptionParams(
    val key: String,
    val label: String,
)
