package com.renretix.alchemist.ui.component.rating

import com.google.gson.annotations.SerializedName

/**
 * The rating content as the server sends it for the "rating" type.
 */
internal data class NetworkRating(
    @SerializedName("value")
    override val value: Double
) : RatingContent
