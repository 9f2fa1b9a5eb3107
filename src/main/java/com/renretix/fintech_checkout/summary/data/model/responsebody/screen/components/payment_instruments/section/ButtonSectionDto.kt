/*
 * Wraps button section data as a subcomponent and passes the fixed tag BUTTONS to the base class
 * constructor.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.section

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto

data class ButtonSectionDto(
    val data: ButtonSectionDataDto
) : BaseSubComponentDto("BUTTONS")
