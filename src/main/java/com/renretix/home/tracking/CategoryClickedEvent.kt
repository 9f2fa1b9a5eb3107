/*
 * Builds category-click tracking events. Chained with-calls collect typed values into a private
 * template event, and build stamps out new events from it. Each setter writes under a parameter's
 * name, so calling a setter twice keeps only the last value, and values stay in the builder across
 * builds.
 */
package com.renretix.home.tracking

import com.renretix.home.tracking.attribute.ShopListEventNames
import com.renretix.home.tracking.attribute.ShopListEventParam

class CategoryClickedEvent : BaseShopListEvent(event = ShopListEventNames.SHOP_LIST_CATEGORY_CLICKED) {

    class Builder {
        /**
         * Only holds properties; it is never returned, so no built event can change the builder's
         * state.
         */
        private val item = CategoryClickedEvent()

        /**
         * Each built event receives its own copy of the properties, so properties added later do
         * not reach events built earlier.
         */
        fun build(): CategoryClickedEvent {
            return CategoryClickedEvent().apply {
                properties = item.properties.toMutableMap()
            }
        }

        /**
         * Keys are the parameter's nameOfParam string, not the enum constant.
         */
        private fun add(param: ShopListEventParam, value: Any) {
            item.properties[param.nameOfParam] = value
        }

        fun withBusinessType(value: String): Builder {
            add(ShopListEventParam.SHOP_LIST_BUSINESS_TYPE, value)
            return this
        }

        fun withCategoryId(value: Long): Builder {
            add(ShopListEventParam.CATEGORY_ID, value)
            return this
        }

        fun withCategoryName(value: String): Builder {
            add(ShopListEventParam.CATEGORY_NAME, value)
            return this
        }

        fun withCategoryPosition(value: Int): Builder {
            add(ShopListEventParam.CATEGORY_POSITION, value)
            return this
        }

        fun withLength(value: Int): Builder {
            add(ShopListEventParam.SWIMLANE_LENGTH, value)
            return this
        }

        fun withPosition(value: Int): Builder {
            add(ShopListEventParam.SWIMLANE_POSITION, value)
            return this
        }

        fun withTitle(value: String): Builder {
            add(ShopListEventParam.SWIMLANE_TITLE, value)
            return this
        }

        fun withView(value: String): Builder {
            add(ShopListEventParam.SWIMLANE_VIEW, value)
            return this
        }
    }
}
