/*
 * Pairs a type string with JSON data left unparsed as JsonElement.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen

import com.google.gson.JsonElement

data class ComponentDTO(
    val type: String,
    val data: JsonElement,
)
