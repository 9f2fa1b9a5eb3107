package com.renretix.models.results

import kl.b_2

/**
 * from and to are plain strings, and no time parsing happens here.
 */
data class GetShopDeliveryTimesResponse(
        @b_2("from") private val from: String,
        @b_2("to") private val to: String
) : BaseModel()
