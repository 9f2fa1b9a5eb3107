package com.renretix.detail.businesslogic.repository.impl

import android.content.Context
import com.renretix.detail.R
import com.renretix.detail.businesslogic.repository.PickupTextProvider

/**
 * Reads the header texts from the app's strings, the same ones the shop header's own delivery
 * line uses (HeaderUtilsImpl).
 */
class PickupTextProviderImpl(private val context: Context) : PickupTextProvider {
    override val deliveryFree: String
        get() = context.getString(R.string.profile_delivery_free)

    override val profileShippingDeeplink: String
        get() = context.getString(R.string.text_profile_shipping_deeplink)

    override val variableCost: String
        get() = context.getString(R.string.text_home_infocard_delivery_variant)

    override val withoutMinimum: String
        get() = "${context.getString(R.string.profile_no_review)} ${context.getString(R.string.minimum)}"
}
