package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the first three fields carry a @SerializedName name. The rest use their property names as
 * written, so renaming them changes the key.
 */
data class ActionQueryParams(
    @SerializedName("purchase_id")
    val purchaseId: String?,
    @SerializedName("cart_guid")
    val cartGUID: String?,
    @SerializedName("instrument_selected")
    val instrumentSelected: String?,
    val companyName: String?,
    val companyNumber: String?,
    val countryCode: String?,
    val partnerId: String?,
    val sendBillingInfo: String?,
) : Serializable
