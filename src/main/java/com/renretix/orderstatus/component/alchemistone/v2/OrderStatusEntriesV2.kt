/*
 * Registers the single v2 order status card entry, pairing its type key with a content class and
 * UI instance.
 */
package com.renretix.orderstatus.component.alchemistone.v2

import content.ComponentContent
import entry.OrderStatusEntry
import kotlin.reflect.KClass
import mapper.ContentMapper
import mapper.ContentMapperImpl
import model.OrderStatusV2Content
import ui.ComponentUi

internal enum class OrderStatusEntriesV2(
    override val type: String,
    override val contentClazz: KClass<out ComponentContent>,
    override val componentUI: ComponentUi<*>
) : OrderStatusEntry {
    HOME_ORDER_STATUS_CARD_A1_V2("order_status_v2", OrderStatusV2Content::class, OrderStatusV2ComponentUi());

    /**
     * A getter, so each read builds a fresh ContentMapperImpl from contentClazz; nothing is
     * cached.
     */
    override val contentMapper: ContentMapper
        get() = ContentMapperImpl(contentClazz)
}
