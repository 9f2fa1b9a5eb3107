/*
 * Shows a pending versioning notice, either as a full-screen activity for must-update or
 * should-update update popups or as a non-cancelable custom dialog built from the notice's
 * buttons. newInstance must run first because it fills the lateinit context, callback and
 * versioning that every other method reads. Each button's action string goes through onClick,
 * which closes the app, closes the dialog through the callback, reinitializes and restarts the
 * activity, or opens the action as a URI.
 */
package com.renretix.versioning

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.renretix.R
import com.renretix.activities.customviews.customdialog.CustomDialogButton
import com.renretix.activities.customviews.customdialog.CustomDialogButtonListener
import com.renretix.activities.customviews.customdialog.CustomDialogButtonOrientation
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler
import com.renretix.koin.AppUpdateRequests
import com.renretix.models.enums.VersioningEnums
import com.renretix.models.models.versioning.Versioning
import com.renretix.services.core.AppInitialization
import com.renretix.utils.Preferences

class VersioningDialog(val appInitialization: AppInitialization, val appUpdateRequests: AppUpdateRequests) {
    /**
     * The notice comes from appUpdateRequests.getPendingRequests(), so calling any other member
     * before this one throws UninitializedPropertyAccessException.
     */
    fun newInstance(context: Context, fragmentManager: FragmentManager, callback: VersioningDialogCallback) {
        this.context = context
        this.callback = callback
        this.versioning = appUpdateRequests.getPendingRequests()
        onCreateView(fragmentManager)
    }

    private fun onCreateView(fragmentManager: FragmentManager) {
        if (applyToUpdateView()) {
            buildView()
        } else {
            val title = versioning.title
            val message = versioning.message
            buildDialog(fragmentManager, title, message)
        }
    }

    /**
     * True only for popup type UPDATE with version type MUSTUPDATE or SHOULDUPDATE, so an UPDATE
     * popup of any other version type is shown as a dialog instead.
     */
    private fun applyToUpdateView(): Boolean {
        val typePopMessage = versioning.popupType()
        if (typePopMessage == VersioningEnums.PopupType.UPDATE) {
            val typeMessage = versioning.versionType()
            return typeMessage == VersioningEnums.VersionMessageType.MUSTUPDATE || typeMessage == VersioningEnums.VersionMessageType.SHOULDUPDATE
        }
        return false
    }

    /**
     * The context must be an Activity, and the result comes back to its onActivityResult under
     * request code 111.
     */
    private fun buildView() {
        val intent = VersioningActivity.getIntent(context, versioning)
        (context as Activity).startActivityForResult(intent, VERSIONING_REQUEST_CODE)
    }

    private fun buildDialog(fragmentManager: FragmentManager, title: String, message: String) {
        // The tracking event is sent before the dialog is built or shown.
        ModalsGTMHandler.getInstance().modalLoadedEvent(VERSIONING_LABEL_GTM)
        // The dialog is set as non-cancelable, so its buttons are the intended way out.
        val configuration = CustomDialogConfiguration()
                .setTitle(title)
                .setMessage(message)
                .setImageResource(loadImageResource())
                .setCancelable(false)
                .setButtons(loadButtons())
                .setOrientation(CustomDialogButtonOrientation.VERTICAL)
        dialogFragment = CustomDialogFragment.newInstance(configuration)
        // The fragment tag is the request code as text, "111".
        dialogFragment.show(fragmentManager, VERSIONING_REQUEST_CODE.toString())
    }

    /**
     * Only IFOOD popups get a logo, and every other type returns 0.
     */
    private fun loadImageResource(): Int {
        val type = versioning.popupType()
        when (type) {
            VersioningEnums.PopupType.IFOOD -> return R.drawable.ic_ifood_logo
            else -> return 0
        }
    }

    /**
     * Buttons keep the order of versioning.buttons, and each listener captures its own action
     * string for onClick.
     */
    private fun loadButtons(): List<CustomDialogButton> {
        val buttons = ArrayList<CustomDialogButton>()
        for (button in versioning.buttons) {
            buttons.add(CustomDialogButton(button.label, CustomDialogButtonListener { onClick(button.action) }, hasRedStyle(button.action)))
        }
        return buttons
    }

    /**
     * Red styling applies only in IFOOD popups and never to the close-dialog action; for example,
     * "closeApp" is red there but "closeDialogue" is not.
     */
    private fun hasRedStyle(action: String): Boolean {
        val type = versioning.popupType()
        when (type) {
            VersioningEnums.PopupType.IFOOD -> return action != ACTION_CLOSE
            else -> return false
        }
    }

    /**
     * Actions are matched exactly against the constants below.
     */
    fun onClick(action: String) {
        when (action) {
            ACTION_CLOSE_APP -> (context as Activity).finish()
            ACTION_CLOSE -> callback.onVersioningCloseDialog()
            ACTION_REINITIALIZE -> {
                Preferences.reinitializeData()
                appInitialization.discardInitialization()
                // This stored count is what VersioningManager compares with reinitCount to stop
                // offering the same REINITIALIZE entry.
                Preferences.setVersionReinitcount(versioning.reinitCount)
                (context as Activity).finish()
                // The activity restarts with its own original intent after finishing, which runs
                // startup again on the discarded initialization.
                context.startActivity((context as Activity).intent)
            }
            // Any other action is treated as a URI to open
            else -> try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action))
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // If no app can handle the URI, the error is only logged.
                e.printStackTrace()
            }

        }
    }

    /**
     * The callback is invoked only for the "closeDialogue" action.
     */
    interface VersioningDialogCallback {
        fun onVersioningCloseDialog()
    }

    private lateinit var versioning: Versioning
    private lateinit var dialogFragment: CustomDialogFragment
    private lateinit var context: Context
    private lateinit var callback: VersioningDialogCallback
}

/**
 * This value serves as both the activity request code and the dialog fragment tag.
 */
private const val VERSIONING_REQUEST_CODE = 111
private const val VERSIONING_LABEL_GTM = "versioning"
private const val ACTION_CLOSE = "closeDialogue"
private const val ACTION_CLOSE_APP = "closeApp"
private const val ACTION_REINITIALIZE = "reinitialize"
