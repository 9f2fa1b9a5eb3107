/*
 * Builds shop-list update events. A builder fills the properties of a template event, and build
 * creates a new event that takes over the template's map.
 */
package com.renretix.home.tracking

import com.renretix.home.tracking.attribute.ShopListEventNames
import com.renretix.home.tracking.attribute.ShopListEventParam
import com.renretix.home.tracking.values.UpdateActions
import com.renretix.models.extensions.empty

class ShopListUpdatedEvent
@JvmOverloads constructor(
    properties: MutableMap<String, Any> = LinkedHashMap()
) : BaseShopListEvent(event = ShopListEventNames.SHOP_LIST_UPDATE, properties = properties) {

    class Builder {
        private val item = ShopListUpdatedEvent()

        fun add(param: ShopListEventParam, value: Any) {
            item.properties[param.nameOfParam] = value
        }

        /**
         * Because copyFrom shares the map, later builder calls also change events already built,
         * unlike CategoryClickedEvent, which copies.
         */
        fun build(): ShopListUpdatedEvent {
            val event = ShopListUpdatedEvent()
            event.copyFrom(item)
            return event
        }

        /**
         * Stores the action's id rather than the enum value.
         */
        fun withAction(action: UpdateActions): Builder {
            add(ShopListEventParam.ACTION, action.id)
            return this
        }

        @JvmOverloads
        fun withShopFilteringSelected(
            specialTag: String = String.empty(),
            category: String = String.empty(),
            paymentMethod: String = String.empty(),
            area: String = String.empty()
        ) = withShopFilteringSelected(listOf(specialTag, category, paymentMethod, area))

        /**
         * Joins the values in fixed order (tag, category, payment method, area), so
         * ("new","pizza","card","north") gives "new-pizza-card-north".
         */
        private fun withShopFilteringSelected(value: List<String>): Builder {
            val valueReduced = value.joinToString("-")
            this.add(ShopListEventParam.SHOP_FILTERING_SELECTED, valueReduced)
            return this
        }
    }
}
