/*
 * Serializable Gson model of an Oferton campaign, with each property bound to its JSON key by
 * @SerializedName. The server's "_id" field maps to id, and the restaurant is held as a
 * BaseIdentifier.
 */
package com.renretix.models.models.oferton

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.common.BaseIdentifier
import java.io.Serializable

data class OfertonCampaign(
        @SerializedName("_id") var id: String,
        @SerializedName("talonId") var talonId: String,
        @SerializedName("count") var count: Long,
        @SerializedName("name") var name: String,
        @SerializedName("description") var description: String,
        @SerializedName("image") var image: String,
        @SerializedName("amount") var amount: Long,
        @SerializedName("to") var to: String,
        @SerializedName("restaurant") var restaurant: BaseIdentifier
) : Serializable
