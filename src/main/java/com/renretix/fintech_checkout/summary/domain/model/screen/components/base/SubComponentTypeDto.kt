/*
 * String constants for subcomponent types, grouped by the component they belong to: price box
 * sections and payment sections. BaseSubComponentData returns UNKNOWN when a subclass does not
 * override getType.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

@Retention(AnnotationRetention.SOURCE)
annotation class SubComponentTypeDto {
    companion object {
        const val UNKNOWN = "UNKNOWN"

        const val PRICE_BOX_TOTAL = "TOTAL"
        const val PRICE_BOX_DEFAULT_SECTION = "DEFAULT_SECTION"
        const val PRICE_BOX_REWARDS = "REWARDS"
        const val PRICE_BOX_BREAKDOWN = "BREAKDOWN"

        const val PAYMENT_DISCLAIMERS_SECTION = "DISCLAIMERS"
        const val PAYMENT_BUTTONS_SECTION = "BUTTONS"
        const val PAYMENT_INSTRUMENTS_SECTION = "INSTRUMENTS"
    }
}
