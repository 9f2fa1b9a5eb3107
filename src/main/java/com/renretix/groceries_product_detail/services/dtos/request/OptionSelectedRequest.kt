/*
 * Request body carrying a single chosen option identifier string.
 */
package com.renretix.groceries_product_detail.services.dtos.request

data class OptionSelectedRequest(
    val selectedOption: String,
)
