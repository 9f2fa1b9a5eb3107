/*
 * Describes the payment-instruments screen component, built on BaseComponentDto with the
 * PAYMENT_INSTRUMENTS type rather than on ScreenComponent and ComponentFactory.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.google.gson.annotations.SerializedName

/**
 * The data and title arguments have no defaults, so both must be passed even though title may be
 * null; titleImage, from title_image, defaults to null.
 */
internal data class PaymentInstrumentsDto(
    val data: PaymentInstrumentDataDto,
    val title: String?,
    @SerializedName("title_image")
    val titleImage: SummaryIcon? = null,
) : BaseComponentDto(ComponentTypeDto.PAYMENT_INSTRUMENTS)
