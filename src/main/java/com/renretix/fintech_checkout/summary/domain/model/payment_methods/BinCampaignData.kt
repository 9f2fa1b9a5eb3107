/*
 * Campaign display data, a title, description, left icon and integer iins list, mapped by Gson.
 */
package com.renretix.fintech_checkout.summary.domain.model.payment_methods

import com.google.gson.annotations.SerializedName

data class BinCampaignData(
    val description: String,
    val iins: List<Int>,
    @SerializedName("left_icon")
    val leftIcon: String,
    val title: String
)
