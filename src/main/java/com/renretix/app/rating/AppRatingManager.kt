/*
 * Runs an in-app rating prompt: startFlow shows a first dialog and, depending on the answer,
 * chains into a store-redirect dialog or a feedback dialog. Every choice is tracked through
 * AppRatingGTMHandler under the same origin. A yes on the first dialog leads to the positive
 * dialog, whose yes opens the store listing. A no leads to the feedback dialog, whose submit sends
 * the text to AppRatingRepository, with the flow value as the entry point. checkUserTargeting is a
 * separate gate that lets callers run code only when the repository reports the user as targeted.
 */
package com.renretix.app.rating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.renretix.servicecore.repositories.AppRatingRepository
import com.renretix.utils.BuildConfigUtils

/**
 * The repository serves both the targeting check and the sending of negative feedback.
 */
internal class AppRatingManager(private var appRatingRepository: AppRatingRepository) {

    companion object {
        /**
         * This is a scheme URI for store apps; PLAY_STORE_URL is the web fallback used when no
         * activity can handle it.
         */
        const val PLAY_STORE_SCHEME = "market://details?id="
        const val PLAY_STORE_URL = "http://play.google.com/store/apps/details?id="
        /**
         * These action labels are passed to the tracking calls to tell which button or dismissal
         * ended a dialog.
         */
        const val NO_ACTION = "no"
        const val YES_ACTION = "yes"
        const val CLOSED_ACTION = "closed"
        const val OUT_ACTION = "out"
        const val SENT_ACTION = "sent"
        const val NEGATIVE_FLOW = "negative"
    }

    private fun getPackageName(context: Context): String {
        var packageName = context.packageName
        // Demo and night builds drop the last segment of the package name
        if (BuildConfigUtils.isDemoFlavor() || BuildConfigUtils.isNightFlavor()) {
            // For example, a.b.c.demo becomes a.b.c; a package name without a dot would give -1
            // here, and substring would throw.
            val lastDotIndex = packageName.lastIndexOf(".")
            packageName = packageName.substring(0, lastDotIndex)
        }
        return packageName
    }

    private fun sendFeedback(feedback: String, entryPoint: String) {
        // The first argument and NEGATIVE_FLOW are fixed, so only the feedback text and the entry
        // point change between calls.
        appRatingRepository.sendFeedback("renretix", NEGATIVE_FLOW, feedback, entryPoint)
    }

    /**
     * entryPoint receives the flow string that was given to startFlow.
     */
    private fun startNegativeFlow(context: Context, origin: String, entryPoint: String, supportFragmentManager: FragmentManager) {
        // Only a submit both tracks and sends feedback; dismiss and close only record the outcome.
        val dialog = AppRatingFeedbackDialog(object : AppRatingFeedbackDialogListener {
            override fun onPositiveClick(feedback: String) {
                AppRatingGTMHandler.trackAppRatingPromptBadReview(origin, SENT_ACTION, feedback)
                sendFeedback(feedback, entryPoint)
            }

            override fun onDismiss() {
                AppRatingGTMHandler.trackAppRatingPromptBadReview(origin, OUT_ACTION)
            }

            override fun onCloseButtonClick() {
                AppRatingGTMHandler.trackAppRatingPromptBadReview(origin, CLOSED_ACTION)
            }
        })
        // The class's simple name serves as the fragment tag.
        dialog.show(supportFragmentManager, AppRatingFeedbackDialog::class.java.simpleName)
    }

    private fun startPositiveFlow(context: Context, origin: String, supportFragmentManager: FragmentManager) {
        // Only yes leads to the store; the other three outcomes only track.
        val dialog = AppRatingPositiveDialog(object : AppRatingDialogListener {
            override fun onPositiveClick() {
                AppRatingGTMHandler.trackAppRatingPromptStoreRedirect(origin, YES_ACTION)
                openPlayStore(context)
            }

            override fun onNegativeClick() {
                AppRatingGTMHandler.trackAppRatingPromptStoreRedirect(origin, NO_ACTION)
            }

            override fun onCloseButtonClick() {
                AppRatingGTMHandler.trackAppRatingPromptStoreRedirect(origin, CLOSED_ACTION)
            }

            override fun onDismiss() {
                AppRatingGTMHandler.trackAppRatingPromptStoreRedirect(origin, OUT_ACTION)
            }
        })
        dialog.show(supportFragmentManager, AppRatingPositiveDialog::class.java.simpleName)
    }

    /**
     * The runnable runs only when targeting.target is exactly true; false and null both do
     * nothing.
     */
    fun checkUserTargeting(runnable: Runnable) {
        appRatingRepository.checkUserTargeting { targeting ->
            if (targeting.target == true) {
                runnable.run()
            }
        }
    }

    fun openPlayStore(context: Context) {
        // The store URI is built from the package name, which is trimmed on demo and night builds.
        val uri = Uri.parse(PLAY_STORE_SCHEME + getPackageName(context))
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // These flags open the store in its own document task and keep it out of the activity
        // history.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // If no app handles the market scheme, the same id opens as a web URL; a failure here
            // is not caught.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL + getPackageName(context))))
        }
    }

    /**
     * The loaded event is tracked before the first dialog is shown. flow only reaches the negative
     * branch, where it becomes the feedback entry point.
     */
    fun startFlow(context: Context, origin: String, flow: String, fragmentManager: FragmentManager) {
        AppRatingGTMHandler.trackAppRatingPromptLoaded(origin)
        val dialog = AppRatingFirstDialog(object : AppRatingDialogListener {
            override fun onPositiveClick() {
                AppRatingGTMHandler.trackAppRatingPromptClosed(origin, YES_ACTION)
                startPositiveFlow(context, origin, fragmentManager)
            }

            override fun onNegativeClick() {
                AppRatingGTMHandler.trackAppRatingPromptClosed(origin, NO_ACTION)
                startNegativeFlow(context, origin, flow, fragmentManager)
            }

            override fun onDismiss() {
                AppRatingGTMHandler.trackAppRatingPromptClosed(origin, OUT_ACTION)
            }

            override fun onCloseButtonClick() {
                AppRatingGTMHandler.trackAppRatingPromptClosed(origin, CLOSED_ACTION)
            }
        })
        dialog.show(fragmentManager, AppRatingFirstDialog::class.java.simpleName)
    }
}
