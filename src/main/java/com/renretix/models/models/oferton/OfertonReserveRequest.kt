/*
 * Gson request body that sends one offer id under "offerId".
 */
package com.renretix.models.models.oferton

import com.google.gson.annotations.SerializedName

data class OfertonReserveRequest(
        @SerializedName("offerId") var offerId:String
)
