/*
 * Builds a non-cancelable dialog saying the partner has just closed and offering to search for
 * another one. It has two buttons, cancel and search, and each is wired to its own listener.
 */
package com.renretix.orderui.view.customviews

import android.content.Context
import com.renretix.activities.customviews.customdialog.CustomDialogButton
import com.renretix.activities.customviews.customdialog.CustomDialogButtonListener
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.orderui.R

class RestaurantClosedDialog : CustomDialogFragment() {
    /**
     * build does not configure this instance. It returns a new fragment from newInstance, so the
     * caller must show the returned fragment and not the one it called build on.
     */
    fun build(
        context: Context,
        customDialogButtonListener: CustomDialogButtonListener,
        negativeDialogButtonListener: CustomDialogButtonListener
    ): CustomDialogFragment {
        return CustomDialogFragment.newInstance(
            CustomDialogConfiguration()
                .setTitle(context.getString(R.string.partner_just_closed))
                .setMessage(context.getString(R.string.ask_search_another_partner))
                .setButtons(
                    mutableListOf(
                        CustomDialogButton(
                            context.getString(R.string.cancel),
                            negativeDialogButtonListener,
                            false
                        ),
                        CustomDialogButton(
                            context.getString(R.string.search_another_partner),
                            customDialogButtonListener,
                            true
                        )
                    )
                )
                .setCancelable(false)
        )
    }
}
