/*
 * Converts the checkout model back to a shopping DeliveryDate, copying only the schedule text,
 * complete date and time type.
 */
package com.renretix.fintech_checkout.summary.domain.model.shipping

import com.renretix.models.models.shopping.DeliveryDate

internal object DeliveryShippingDateExtension {

    @JvmStatic
    fun DeliveryShippingDate.toDeliveryDate(): DeliveryDate {
        return DeliveryDate(
            scheduleToShow = this.scheduleToShow,
            completeDate = this.completeDate,
            timeType = this.timeType?.let { DeliveryDate.TimeType.valueOf(it.name) }
        )
    }
}
