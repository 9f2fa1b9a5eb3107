/*
 * Wraps FooterData, and unlike Card it is not a BaseComponent and has no build step.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.footer

data class Footer(
    val data: FooterData
)
