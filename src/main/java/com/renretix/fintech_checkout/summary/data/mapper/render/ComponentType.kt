/*
 * Ties each render component type string to the domain class its data is parsed into.
 */
package com.renretix.fintech_checkout.summary.data.mapper.render

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentData
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.PriceBoxComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown.UnknownComponent

enum class ComponentType(val model: Class<out BaseComponentData>, val type: String) {
    SUMMARY_PRICE_BOX(PriceBoxComponent::class.java, type = "PRICE_BOX"),
    UNKNOWN(UnknownComponent::class.java, type = "UNKNOWN");

    companion object {
        /**
         * Entries are checked in declaration order, and the first whose type equals the input
         * exactly is returned. Matching is case-sensitive, so "PRICE_BOX" gives SUMMARY_PRICE_BOX,
         * while "price_box" or any other string gives UNKNOWN.
         */
        fun provide(type: String): ComponentType {
            for (componentType in ComponentType.values()) {
                if (componentType.type == type) {
                    return componentType
                }
            }
            return UNKNOWN
        }
    }
}
