/*
 * A parcelable, mutable holder for the selected tip, which defaults to zero.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendOrderData(
    var tipSelected: Double = 0.0
) : Parcelable
