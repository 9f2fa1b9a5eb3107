/*
 * Shows a dialog that cannot be cancelled, telling the user their app data must be cleared, with
 * one accept button whose click goes to the listener passed to create. Each create call stores the
 * listener, sends a "modal_loaded" tracking event with modalType "error_401", builds the dialog
 * configuration and shows the fragment tagged with this class's name. The button lambda reads the
 * listener field when clicked, so a later create call also redirects clicks from dialogs shown
 * earlier.
 */
package com.renretix.access

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.renretix.R
import com.renretix.activities.customviews.customdialog.CustomDialogButton
import com.renretix.activities.customviews.customdialog.CustomDialogButtonOrientation
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.extensions.pairOf
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ExpiredDataDialogManager @Inject constructor(
    private val context: Context
) {
    private var dialogFragment: CustomDialogFragment? = null
    private var listener: DialogClick? = null

    private fun getButtons(): List<CustomDialogButton> {
        return mutableListOf<CustomDialogButton>().apply {
            add(CustomDialogButton(context.getString(R.string.dialog_accept)) {
                // Null only before the first create; create assigns the listener before building
                // the buttons, so a click always finds one.
                listener?.let {
                    it.onExpiredDataAcceptDialog()
                }
            })
        }
    }

    fun create(fm: FragmentManager, listener: DialogClick) {
        this.listener = listener
        TrackingManager.createEvent("modal_loaded").addProperties(pairOf("modalType", "error_401")).send()
        dialogFragment = CustomDialogFragment.newInstance(CustomDialogConfiguration().setMessage(context.getString(R.string.app_init_clear_data))
            .setOrientation(CustomDialogButtonOrientation.HORIZONTAL)
            .setButtons(getButtons())
            .setCancelable(false))
        dialogFragment?.show(fm, this::class.java.name)
    }

    interface DialogClick {
        fun onExpiredDataAcceptDialog()
    }
}
