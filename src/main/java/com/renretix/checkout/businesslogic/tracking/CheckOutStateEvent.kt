/*
 * Carries a checkout state snapshot, from shop id and pre-order options to cart GUID, as a
 * Parcelable data class that Android components can pass between them.
 */
package com.renretix.checkout.businesslogic.tracking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckOutStateEvent(
    val shopId: Long,
    val businessType: String,
    val preOrderOptions: List<PreOrderOptions>,
    val orderContent: String,
    val paymentMethodSelected: String,
    val discount: String,
    val cartGuid: String,
) : Parcelable
