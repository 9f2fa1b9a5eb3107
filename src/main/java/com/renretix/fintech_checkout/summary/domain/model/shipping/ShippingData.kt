/*
 * Carries a cart's chosen shipping date and type, plus shop context, as a Parcelable so it can
 * travel in Android bundles; two getters turn the stored type names into enum values.
 */
package com.renretix.fintech_checkout.summary.domain.model.shipping

import android.os.Parcelable
import com.renretix.models.models.payment.DeliveryType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShippingData(
    val cartGUID: String?,
    var selectedDeliveryDate: DeliveryShippingDate,
    var selectedDeliveryType: String?,
    val shippingDeliveryType: String?,
    val selectedPartnerCurrentTime: String?,
    val selectedPartnerAvgDeliveryTime: String?,
    val shopId: Long = 0L,
    val lat: Double = 0.0,
    val long: Double = 0.0,
    val willOpenLater: Boolean?,
    val isDemandCapacity: Boolean = false
) : Parcelable {

    val deliveryTypeSelected: DeliveryType
        get() {
            val selected = selectedDeliveryType
            // A null name falls back to PICK_UP, and a name matching no DeliveryType constant
            // makes valueOf throw IllegalArgumentException.
            return DeliveryType.valueOf(selected ?: DeliveryType.PICK_UP.name)
        }

    val partnerDeliveryType: ShippingDeliveryType
        get() {
            val selected = shippingDeliveryType
            // Works the same way: for example, null gives PICK_UP and "ALL" gives
            // ShippingDeliveryType.ALL.
            return ShippingDeliveryType.valueOf(selected ?: ShippingDeliveryType.PICK_UP.name)
        }
}
