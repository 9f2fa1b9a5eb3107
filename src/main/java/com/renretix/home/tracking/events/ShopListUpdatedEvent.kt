/*
 * Builds the shop_list_updated event; properties are staged in one event, and build hands that
 * event's map to the new event via copyFrom, so both share it.
 */
package com.renretix.home.tracking.events

import com.renretix.home.tracking.attribute.ShopListEventNames
import com.renretix.home.tracking.attribute.ShopListEventParam
import com.renretix.home.tracking.values.UpdateActions
import com.renretix.models.extensions.empty

class ShopListUpdatedEvent(properties: MutableMap<String, Any> = mutableMapOf()) :
    BaseEvent(ShopListEventNames.SHOP_LIST_UPDATE, properties) {

    class Builder {

        private val item = ShopListUpdatedEvent()

        fun add(param: ShopListEventParam, value: Any) {
            item.addProperty(param, value)
        }

        fun withAction(action: UpdateActions) = apply {
            add(ShopListEventParam.ACTION, action.id)
        }

        @JvmOverloads
        fun withShopFilteringSelected(
            specialTag: String = String.empty(),
            category: String = String.empty(),
            paymentMethod: String = String.empty(),
            area: String = String.empty()
        ) = withShopFilteringSelected(listOf(specialTag, category, paymentMethod, area))

        /**
         * Takes a List, so the public overload resolves here rather than calling itself; ("a",
         * "b", "c", "d") is stored as "a-b-c-d".
         */
        private fun withShopFilteringSelected(value: List<String>) = apply {
            add(ShopListEventParam.SHOP_FILTERING_SELECTED, value.joinToString(separator = "-"))
        }

        fun build(): ShopListUpdatedEvent {
            return ShopListUpdatedEvent().apply {
                copyFrom(item)
            }
        }
    }
}
