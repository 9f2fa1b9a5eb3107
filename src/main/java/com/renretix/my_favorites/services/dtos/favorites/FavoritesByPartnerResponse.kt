package com.renretix.my_favorites.services.dtos.favorites

import com.google.gson.annotations.SerializedName

/**
 * The ids of the user's favourite items of one partner.
 */
data class FavoritesByPartnerResponse(
    @SerializedName("items") val items: List<Long>?,
)
