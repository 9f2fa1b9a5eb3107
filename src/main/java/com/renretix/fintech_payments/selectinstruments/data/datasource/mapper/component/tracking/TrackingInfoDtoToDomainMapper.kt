/*
 * Converts an optional tracking DTO into domain tracking info, copying only the
 * selected-payment-method field.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.tracking

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.tracking.TrackingInfoDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.tracking.TrackingInfo

class TrackingInfoDtoToDomainMapper {

    fun map(trackingInfoDto: TrackingInfoDto?): TrackingInfo? {
        // A null DTO skips the let block and returns null, so missing tracking stays missing.
        return trackingInfoDto?.let {
            TrackingInfo(
                paymentMethodSelected = it.paymentMethodSelected
            )
        }
    }
}
