/*
 * Pairs a type string with an unparsed Gson JSON breakdown tree.
 */
package com.renretix.fintech_checkout.summary.domain.model.payment_methods

import com.google.gson.JsonElement

data class PriceBoxBody(
    val type: String,
    val breakdown: JsonElement
)
