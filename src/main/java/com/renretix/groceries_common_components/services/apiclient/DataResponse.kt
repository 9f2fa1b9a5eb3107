/*
 * Gson-mapped cart payload holding the deeplink, item count, change flag and cart id, each left
 * null when the JSON omits it.
 */
package com.renretix.groceries_common_components.services.apiclient

import com.google.gson.annotations.SerializedName

internal data class DataResponse(
    @SerializedName("cartDeeplink")
    val cartDeeplink: String? = null,
    @SerializedName("itemCount")
    val itemCount: Int? = null,
    @SerializedName("hasChanges")
    val hasChanges: Boolean? = null,
    @SerializedName("cartId")
    val cartId: String? = null,
)
