/*
 * Carries the section list for payment instruments as a nullable list whose entries are typed only
 * as the base subcomponent class.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto

data class PaymentInstrumentDataDto(
    val sections: List<BaseSubComponentDto>?
)
