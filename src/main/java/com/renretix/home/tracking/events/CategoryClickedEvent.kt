package com.renretix.home.tracking.events

import com.renretix.home.tracking.attribute.ShopListEventNames
import com.renretix.home.tracking.attribute.ShopListEventParam

class CategoryClickedEvent : BaseEvent(ShopListEventNames.SHOP_LIST_CATEGORY_CLICKED) {

    /**
     * Each builder owns one staging event. Every build() copies that event's map, so properties
     * added later do not reach events built earlier.
     */
    class Builder {

        private val item = CategoryClickedEvent()

        private fun add(param: ShopListEventParam, value: Any) {
            item.addProperty(param, value)
        }

        fun withTitle(value: String) = apply {
            add(ShopListEventParam.SWIMLANE_TITLE, value)
        }

        /**
         * Swimlane position and category position go under separate keys; set each one on its own.
         */
        fun withPosition(value: Int) = apply {
            add(ShopListEventParam.SWIMLANE_POSITION, value)
        }

        fun withView(value: String) = apply {
            add(ShopListEventParam.SWIMLANE_VIEW, value)
        }

        fun withLength(value: Int) = apply {
            add(ShopListEventParam.SWIMLANE_LENGTH, value)
        }

        fun withCategoryPosition(value: Int) = apply {
            add(ShopListEventParam.CATEGORY_POSITION, value)
        }

        /**
         * Stored as a Long, unlike the Int positions.
         */
        fun withCategoryId(value: Long) = apply {
            add(ShopListEventParam.CATEGORY_ID, value)
        }

        fun withCategoryName(value: String) = apply {
            add(ShopListEventParam.CATEGORY_NAME, value)
        }

        fun withBusinessType(value: String) = apply {
            add(ShopListEventParam.SHOP_LIST_BUSINESS_TYPE, value)
        }

        /**
         * Returns a fresh event with its own copy of the staged map.
         */
        fun build(): CategoryClickedEvent {
            return CategoryClickedEvent().apply {
                properties = item.properties.toMutableMap()
            }
        }
    }
}
