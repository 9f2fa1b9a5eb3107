package com.renretix.shopdetailweb.view.customviews.pre_order

/**
 * The pre-order group the user picked in the sheet: as soon as possible, or a scheduled time.
 */
sealed class PreOrderGroupSelection {
    data object AsapGroupSelected : PreOrderGroupSelection()

    data object ScheduledGroupSelected : PreOrderGroupSelection()
}
