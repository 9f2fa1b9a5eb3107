/*
 * Holds the footer's components as a non-null list, unlike the nullable list in CardData.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.footer

import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent

data class FooterData(
    val components: List<BaseComponent>
)
