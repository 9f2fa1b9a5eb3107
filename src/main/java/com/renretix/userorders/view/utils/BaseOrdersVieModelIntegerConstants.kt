/*
 * Holds integer codes for NavigationEvent and tab positions. The orders fragment matches them by
 * value in a when, so any two codes sent on the same navigation LiveData must have different
 * values. Declaring them as const val makes them compile-time constants, usable as when branches
 * and annotation arguments.
 */
package com.renretix.userorders.view.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class BaseOrdersVieModelIntegerConstants {
    companion object {
        const val CONFIRMED_TAB_POSITION = 0x1
        const val EMPTY_PENDING_LIST = 0x25
        const val EMPTY_CONFIRMED_LIST = 0x21
        const val BUTTON_COMMENT_CLICK_SEE_REVIEW = 0xa
        const val DISABLE_REVIEW_CLICK = 0xd
        const val PUSH_GO_TO_SHOP_LIST = 0xb
        const val BUTTON_COMMENT_CLICK_SEND_REVIEW_PUSH = 0xc
        const val PROCESS_PUSH_REFRESH_PENDING = 0x24
        const val OPEN_DIALOG = 0x23
        const val SHOW_NAVIGATIONS_VIEW = 0x22
        const val NAVIGATION_REPEAT_ORDER_OPEN = 0x2
        /**
         * NAVIGATION_RE_TRY_ORDER and CONFIRMED_TAB_POSITION both equal 1.
         */
        const val NAVIGATION_RE_TRY_ORDER = 0x1
        const val NAVIGATION_REPEAT_ORDER_NOT_FOUND_DETAIL = 0x4
        const val NAVIGATION_ON_ERROR = 5
        const val NAVIGATION_ON_ERROR_PAGING = 6
        const val ORDER_POSITION_ERROR = 0x26
        const val PROCESS_PUSH_REFRESH_CONFIRMED = 0x27
        const val PROCESS_PUSH_REFRESH = 0x28
    }
}
