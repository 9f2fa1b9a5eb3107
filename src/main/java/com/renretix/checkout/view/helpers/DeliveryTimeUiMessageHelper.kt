/*
 * Shows delivery-time error feedback in two forms: a short red tooltip anchored above a view, or a
 * modal ErrorPreOrderTimeSlotFullDialog added through a FragmentManager. The dialog variants
 * differ only in where their texts come from: resource ids resolved through the Context, fixed
 * no-delivery-time resources, or caller-supplied strings with a fixed button label. Every dialog
 * is shown under the same fragment tag. The object holds no state, and @JvmStatic lets Java call
 * these methods directly.
 */
package com.renretix.checkout.view.helpers

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.checkout.R
import com.renretix.checkout.view.customviews.dialogs.ErrorPreOrderTimeSlotFullDialog
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Tooltip timings: ERROR_DURATION is the fade animation length and ERROR_DISMISS_AFTER the
 * auto-dismiss delay.
 */
private const val ERROR_DISMISS_AFTER = 3000L
private const val ERROR_DURATION = 300L

object DeliveryTimeUiMessageHelper {

    @JvmStatic
    fun showToastMessage(context: Context, anchor: View, @StringRes message: Int) {
        // Touch does not dismiss the tooltip, so it stays until the timed dismissal.
        Tooltip(context)
            .anchor(anchor, Tooltip.Position.TOP)
            .content(context.getString(message))
            .animate(Tooltip.Animation.FADE, ERROR_DURATION)
            .dismissAfter(ERROR_DISMISS_AFTER)
            .wrapContent(false)
            .noTip()
            .setColor(R.color.error)
            .dismissOnTouch(false)
            .show()
    }

    @JvmStatic
    @JvmOverloads
    fun showModelMessage(
        context: Context,
        supportFragmentManager: FragmentManager,
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes buttonText: Int,
        cancelable: Boolean = true
    ) {
        ErrorPreOrderTimeSlotFullDialog.newInstance(
            context.getString(title),
            context.getString(description),
            context.getString(buttonText),
            cancelable
        ).show(supportFragmentManager, "tag_error_pre_order_time_slot")
    }

    @JvmStatic
    fun showModelMessage(
        context: Context,
        supportFragmentManager: FragmentManager,
        cancelable: Boolean = true
    ) {
        showModelMessage(
            context,
            supportFragmentManager,
            R.string.text_title_no_delivery_time_avaialable,
            R.string.text_description_no_delivery_time_available,
            R.string.text_button_go_to_another_shop,
            cancelable
        )
    }

    @JvmStatic
    fun showFullCapacityMessage(
        context: Context,
        supportFragmentManager: FragmentManager,
        title: String,
        description: String,
        cancelable: Boolean = true
    ) {
        // Only the button label comes from resources; the title and description are shown as
        // given.
        val buttonLabel = context.getString(R.string.text_button_go_to_another_shop)
        ErrorPreOrderTimeSlotFullDialog.newInstance(
            title,
            description,
            buttonLabel,
            cancelable
        ).show(supportFragmentManager, "tag_error_pre_order_time_slot")
    }
}
