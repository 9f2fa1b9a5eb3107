/*
 * Numeric settings for the user-orders list; FIRST_POSITION also serves as the zero that
 * BindingAdapterUtils compares sizes and discounts against.
 */
package com.renretix.userorders.view.utils

class UserOrdersAdapterConstants {
    companion object {
        const val TABS_COUNT = 2
        const val OFFSET_START = 10
        const val SIZE_PAGER = 10
        const val FIRST_POSITION = 0
        const val FIRST_POSITION_TEXT = 0
    }
}
