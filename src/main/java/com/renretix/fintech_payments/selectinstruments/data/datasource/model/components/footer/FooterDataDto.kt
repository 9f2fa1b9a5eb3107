/*
 * Holds a footer's components; unlike the card's list, this one cannot be null.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.footer

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto

internal data class FooterDataDto(val components: List<BaseComponentDto>)
