/*
 * Shows checkout delivery-capacity errors either as a modal ErrorPreOrderTimeSlotFullDialog or as
 * an error-colored Tooltip anchored to a view. Every modal path ends in
 * ErrorPreOrderTimeSlotFullDialog.newInstance. String resources are resolved through the given
 * Context first. The dialog is then shown on the given FragmentManager under the dialog's TAG, so
 * a caller can look it up again by that tag. The tooltip path builds a new Tooltip on each call
 * and takes its fade and dismiss timing from the shared constants.
 */
package com.renretix.fintech_checkout.summary.presentation.shipping

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.fintech_checkout.R
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object DeliveryCapacityUiMessageHelper {

    @JvmOverloads
    @JvmStatic
    fun showModalMessage(
        context: Context,
        supportFragmentManager: FragmentManager,
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes buttonText: Int,
        cancelable: Boolean = true
    ) {
        ErrorPreOrderTimeSlotFullDialog.newInstance(
            title = context.getString(title),
            description = context.getString(description),
            buttonName = context.getString(buttonText),
            cancelable = cancelable
        ).show(supportFragmentManager, ErrorPreOrderTimeSlotFullDialog.TAG)
    }

    @JvmStatic
    fun showModalMessage(
        context: Context,
        supportFragmentManager: FragmentManager,
        cancelable: Boolean = true
    ) {
        showModalMessage(
            context,
            supportFragmentManager,
            R.string.text_title_no_delivery_time_avaialable,
            R.string.text_description_no_delivery_time_available,
            R.string.text_button_go_to_another_shop,
            cancelable
        )
    }

    @JvmStatic
    fun showTooltipMessage(
        context: Context,
        anchor: View,
        @StringRes message: Int,
        position: Tooltip.Position
    ) {
        // The tooltip ignores touches, so only dismissAfter with ERROR_DISMISS_AFTER closes it.
        Tooltip(context)
            .anchor(anchor, position)
            .content(text = context.getString(message))
            .animate(Tooltip.Animation.FADE, ERROR_DURATION)
            .dismissAfter(ERROR_DISMISS_AFTER)
            .wrapContent(false)
            .noTip()
            .setColor(R.color.error)
            .dismissOnTouch(false)
            .show()
    }

    /**
     * Takes title and description as ready strings, so only the button text is read from
     * resources.
     */
    @JvmStatic
    fun showFullCapacityMessage(
        context: Context,
        supportFragmentManager: FragmentManager,
        title: String,
        description: String,
        cancelable: Boolean = true
    ) {
        ErrorPreOrderTimeSlotFullDialog.newInstance(
            title = title,
            description = description,
            buttonName = context.getString(R.string.text_button_go_to_another_shop),
            cancelable = cancelable
        ).show(supportFragmentManager, ErrorPreOrderTimeSlotFullDialog.TAG)
    }
}
