/*
 * Carries tracking data: the selected payment method, which may be null.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.tracking

data class TrackingInfoDto(
    val paymentMethodSelected: String?
)
