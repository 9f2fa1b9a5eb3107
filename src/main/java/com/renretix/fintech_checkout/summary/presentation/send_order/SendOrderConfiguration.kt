/*
 * A parcelable settings bundle whose defaults allow building it without arguments. Here only
 * showCompleteAwareness is read, and it decides whether the modify countdown runs.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendOrderConfiguration(
    val shopHasBilling: Boolean = false,
    val sendOrderInfo: String? = null,
    val showCompleteAwareness: Boolean = false,
    val highestIdentityCardBehaviour: Int? = null,
    val phone: String? = null,
    val enableSms: Boolean? = null,
    val countryCode: String? = null,
    val currencySymbol: String? = null
) : Parcelable
