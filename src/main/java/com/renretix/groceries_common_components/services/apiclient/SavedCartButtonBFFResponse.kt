/*
 * Top-level response that pairs the cart data with tracking entries grouped by string key; either
 * may be null.
 */
package com.renretix.groceries_common_components.services.apiclient

import com.google.gson.annotations.SerializedName

internal data class SavedCartButtonBFFResponse(
    @SerializedName("data")
    val data: DataResponse? = null,
    @SerializedName("tracking")
    val tracking: Map<String, List<Tracking>>? = null,
)
