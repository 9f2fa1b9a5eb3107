/*
 * Shows a non-cancelable versioning popup built from a Versioning entity, and carries out the
 * action named by the tapped button. buildDialog must run first: it stores the entity, callback
 * and context that the style, image and click handlers read later, logs a loaded event, then shows
 * a CustomDialogFragment with vertically stacked buttons. Each button's listener passes its action
 * string to onClick, which closes the dialog through the callback, finishes or restarts the
 * activity, or opens the action as a URI.
 */
package com.renretix.app_versioning.view.customviews

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager

import com.renretix.app_versioning.R
import com.renretix.app_versioning.businesslogic.entities.Versioning
import com.renretix.app_versioning.businesslogic.entities.VersioningEnums
import com.renretix.app_versioning.businesslogic.handlers.VersioningDialogCallback
import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking
import com.renretix.app_versioning.utils.ExtrasKey
import com.renretix.activities.customviews.customdialog.CustomDialogButton
import com.renretix.activities.customviews.customdialog.CustomDialogButtonListener
import com.renretix.activities.customviews.customdialog.CustomDialogButtonOrientation
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.baseui.utils.ActivityActions
import com.renretix.servicecore.internal.localstorage.Preferences

import javax.inject.Inject

internal class VersioningDialog @Inject constructor(
    private val preferences: Preferences,
    private val versioningTracking: VersioningTracking
) {

    /**
     * Set only by buildDialog, so reading any of these three before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var versioning: Versioning
    private lateinit var callback: VersioningDialogCallback
    private lateinit var context: Context

    /**
     * For the one styled popup type, every button except the close-dialog one is red: closeApp is
     * red and closeDialogue is not. Other types are never red.
     */
    private fun hasRedStyle(action: String) = when (versioning.popupType()) {
        VersioningEnums.PopupType.IFOOD -> action != ACTION_CLOSE_DIALOGUE
        else -> false
    }

    private fun loadButtons(): List<CustomDialogButton> =
        versioning.buttons.map { button ->
            CustomDialogButton(
                button.label,
                object : CustomDialogButtonListener {
                    // Each listener captures its own button, so it sends that button's action
                    // string to onClick.
                    override fun onDialogButtonClick() {
                        onClick(button.action)
                    }
                },
                hasRedStyle(button.action)
            )
        }

    /**
     * Other popup types get 0, which is never a valid Android resource id.
     */
    @DrawableRes
    private fun loadImageResource(): Int = when (versioning.popupType()) {
        VersioningEnums.PopupType.IFOOD -> R.drawable.ic_ifood_logo
        else -> 0
    }

    internal fun buildDialog(fragmentManager: FragmentManager, versioning: Versioning, callback: VersioningDialogCallback, context: Context) {
        this.callback = callback
        this.context = context
        this.versioning = versioning
        // The event is tracked before the fragment is created, so it is still logged if showing
        // fails.
        versioningTracking.trackLoaded(ExtrasKey.VERSIONING)
        CustomDialogFragment.newInstance(CustomDialogConfiguration()
            .setTitle(this.versioning.title)
            .setMessage(this.versioning.message)
            .setImageResource(loadImageResource())
            .setCancelable(false)
            .setButtons(loadButtons())
            .setOrientation(CustomDialogButtonOrientation.VERTICAL))
            .show(fragmentManager, ActivityActions.DIALOG_VERSIONING.toString())
    }

    // Any action that is not a known command is opened as a URI
    fun onClick(action: String) {
        when (action) {
            ACTION_CLOSE_DIALOGUE -> {
                callback.onVersioningCloseDialog()
            }
            // Requires context to be an Activity, or the cast throws ClassCastException.
            ACTION_CLOSE_APP -> (context as Activity).finish()
            ACTION_REINITIALIZE -> {
                preferences.reinitializeData()
                preferences.versionReinitcount = versioning.reinitCount
                (context as Activity).finish()
                // Starting the finished activity's own intent relaunches the same screen after the
                // data reset.
                context.startActivity((context as Activity).intent)
            }
            else -> {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
                } catch (e: ActivityNotFoundException) {
                    // If no app handles the URI, the exception is printed and swallowed, and
                    // nothing else happens.
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * Button actions that match none of these reserved strings are treated as URIs.
         */
        private const val ACTION_CLOSE_DIALOGUE = "closeDialogue"
        private const val ACTION_CLOSE_APP = "closeApp"
        private const val ACTION_REINITIALIZE = "reinitialize"
    }
}
