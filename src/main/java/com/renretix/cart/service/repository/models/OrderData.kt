package com.renretix.cart.service.repository.models

import json.JsonField

/**
 * All four tracking fields are non-null, so every one must be supplied when building an order
 * record.
 */
data class OrderData(
    @field:JsonField("clickDate")
		val clickDate: String,

    @field:JsonField("parsedTracking")
		val parsedTracking: String,

    @field:JsonField("rawTracking")
		val rawTracking: String,

    @field:JsonField("searchGuid")
		val searchGuid: String
)
