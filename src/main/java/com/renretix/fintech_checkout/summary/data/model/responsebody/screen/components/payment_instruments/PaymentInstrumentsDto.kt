package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentFactory
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ScreenComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.google.gson.annotations.SerializedName
import paymentinstruments.BottomNavigationService

/**
 * Payment instruments component, tagged PAYMENT_INSTRUMENTS. title has no default, unlike
 * title_image, so Kotlin callers must pass it explicitly, even as null.
 */
internal data class PaymentInstrumentsDto(
    val data: BottomNavigationService,
    val title: String?,
    @SerializedName("title_image")
    val titleImage: SummaryIcon? = null,
) : ScreenComponent(ComponentFactory.PAYMENT_INSTRUMENTS)
