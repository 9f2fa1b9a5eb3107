package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate

import kl.b_2
import java.io.Serializable

/**
 * Only the first three fields carry a b_2 name. The rest use their property names as written, so
 * renaming them changes the key.
 */
data class ActionQueryParams(
    @b_2("purchase_id")
    val purchaseId: String?,
    @b_2("cart_guid")
    val cartGUID: String?,
    @b_2("instrument_selected")
    val instrumentSelected: String?,
    val companyName: String?,
    val companyNumber: String?,
    val countryCode: String?,
    val partnerId: String?,
    val sendBillingInfo: String?,
) : Serializable
