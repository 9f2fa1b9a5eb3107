/*
 * Gson-mapped rating payload whose JSON value field supplies the RatingContent value.
 */
package com.renretix.shoplist.alchemist.ui.component.rating

import com.google.gson.annotations.SerializedName

data class NetworkRating(
    @SerializedName("value")
    override val value: Double
) : RatingContent
