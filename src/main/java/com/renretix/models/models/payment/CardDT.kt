package com.renretix.models.models.payment

import com.google.gson.annotations.SerializedName

/**
 * The card sent with an order: a saved card by identifier and security code, a new one with its
 * expiry.
 */
class CardDT {
    @SerializedName("identifier") var identifier: Long? = null
    @SerializedName("publicId") var publicId: String? = null
    @SerializedName("token") var token: String? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("bin") var bin: String? = null
    @SerializedName("suffix") var suffix: String? = null
    @SerializedName("holderName") var holderName: String? = null
    @SerializedName("securityCode") var securityCode: String? = null
    @SerializedName("expirationMonth") var expirationMonth: Int? = null
    @SerializedName("expirationYear") var expirationYear: Int? = null
}
