package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * One preorder slot of a cart as the older preorder-times call answers it: its start and end as server timestamps
 * ("yyyy-MM-dd'T'HH:mm:ss'Z'"; the cart's delivery time helper reads the hours and minutes from them).
 */
data class CartPreorderTimeSingle(
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null,
)
