/*
 * Declares the order status component types, each pairing a backend name string with an optional
 * content class, which neither entry here sets.
 */
package com.renretix.orderstatus.component

import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.entities.dtos.Content
import kotlin.reflect.KClass

enum class OrderStatusComponentTypes(
    override val nameType: String,
    override val contentClazz: KClass<out Content>? = null
): ComponentType {
        HOME_ORDER_STATUS_CARD("order_status"),
        HOME_ORDER_STATUS_CARD_V2("order_status_v2")
}
