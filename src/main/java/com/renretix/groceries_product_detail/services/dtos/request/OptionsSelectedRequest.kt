/*
 * Request body carrying several chosen option identifiers as a list.
 */
package com.renretix.groceries_product_detail.services.dtos.request

data class OptionsSelectedRequest(
    val selectedOptions: List<String>,
)
