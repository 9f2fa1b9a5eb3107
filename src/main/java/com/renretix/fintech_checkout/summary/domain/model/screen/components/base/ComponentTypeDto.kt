/*
 * TypeDto values pairing a component name with a number; BaseComponentDataV2 defaults to UNKNOWN,
 * and both billing classes report BILLING_DATA.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

import com.renretix.fintech_checkout.summary.data.model.TypeDto

@Retention(AnnotationRetention.SOURCE)
annotation class ComponentTypeDto {
    companion object {
        val UNKNOWN = TypeDto("UNKNOWN", 0)
        val PRICEBOX = TypeDto("PRICE_BOX", 2)
        val BILLING_DATA = TypeDto("BILLING_DATA", 1)
        val PAYMENT_INSTRUMENTS = TypeDto("PAYMENT_INSTRUMENTS", 1)
    }
}
