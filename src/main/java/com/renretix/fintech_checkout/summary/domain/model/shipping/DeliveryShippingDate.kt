/*
 * Parcelable delivery-date model whose boolean flags are computed once from the constructor
 * values; later writes to the var fields leave them stale. Those flags are excluded from the
 * parcel, and the companion factory builds an instance from a shopping DeliveryDate.
 */
package com.renretix.fintech_checkout.summary.domain.model.shipping

import android.os.Parcelable
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.DeliveryDate
import java.util.Date
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Default for orderAvailable. isDisable is true only for exactly -1, so 0 makes both isAvaible and
 * isDisable false.
 */
private const val DISABLE = -1

@Parcelize
data class DeliveryShippingDate @JvmOverloads constructor(
    var scheduleToShow: String = String.empty(),
    var completeDate: String = String.empty(),
    var timeType: TimeType? = null,
    var orderAvailable: Int = DISABLE,
    var availableTextRef: String = String.empty(),
    var preOrderLimitEnabled: Boolean = false,
    var from: Date? = null,
    var to: Date? = null,
    var message: String? = null
) : Parcelable {

    // These flags are evaluated once at construction and are not refreshed by the setters.
    @IgnoredOnParcel
    val isAvaible: Boolean = orderAvailable > 0

    @IgnoredOnParcel
    val isDisable: Boolean = orderAvailable == DISABLE

    @IgnoredOnParcel
    val isPreOrder: Boolean = timeType == TimeType.PREORDER

    @IgnoredOnParcel
    val isAsSoonAsPosible: Boolean = timeType == TimeType.AS_SOON_AS_POSIBLE

    enum class TimeType {
        AS_SOON_AS_POSIBLE,
        PREORDER
    }

    companion object {

        fun getDeliveryShippingDate(
            deliveryDate: DeliveryDate
        ): DeliveryShippingDate {
            return DeliveryShippingDate(
                scheduleToShow = deliveryDate.getScheduleToShow(),
                completeDate = deliveryDate.getCompleteDate(),
                timeType = TimeType.valueOf(deliveryDate.getTimeType()?.name ?: TimeType.PREORDER.name)
            )
        }
    }
}
