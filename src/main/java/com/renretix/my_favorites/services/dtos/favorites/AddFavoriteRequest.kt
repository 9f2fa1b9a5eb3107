package com.renretix.my_favorites.services.dtos.favorites

import com.google.gson.annotations.SerializedName

/**
 * The favourite to add: its type (ITEM or PARTNER), the partner an item belongs to (none for a partner) and the
 * entity's id, sent under the favourites API's keys.
 */
data class AddFavoriteRequest(
    @SerializedName("entityType") val country: String,
    @SerializedName("partnerId") val userCode: String?,
    @SerializedName("entityId") val vendorCode: String,
)
