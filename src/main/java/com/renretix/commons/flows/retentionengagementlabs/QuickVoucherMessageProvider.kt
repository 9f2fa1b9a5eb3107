/*
 * Contract for showing a voucher message as a toast or a tooltip anchored to a view. Both methods
 * take the screen it appears on, from ScreenReference, and a top or bottom Position.
 */
package com.renretix.commons.flows.retentionengagementlabs

import android.content.Context
import android.view.View

interface QuickVoucherMessageProvider {

    enum class Position {
        TOP,
        BOTTOM
    }

    enum class ScreenReference {
        PRODUCT_DETAIL,
        PAYMENT,
        CHECKOUT
    }

    fun showToast(
        context: Context,
        anchorView: View,
        screenReference: ScreenReference,
        position: Position
    )

    fun showTooltip(
        context: Context,
        anchorView: View,
        screenReference: ScreenReference,
        position: Position
    )
}
