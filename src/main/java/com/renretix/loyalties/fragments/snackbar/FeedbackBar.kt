/*
 * Shows long-duration toast messages on a given root view through PeyaToast: negative ones for
 * errors, with or without an action button, and a positive one for success. Each function is
 * static for Java callers and passes the dimen_16dp resource.
 */
package com.renretix.loyalties.fragments.snackbar

import android.view.View
import com.renretix.R
import com.renretix.baseui.views.PeyaToast
import kotlin.jvm.JvmStatic

object FeedbackBar {

    @JvmStatic
    fun showError(rootView: View, message: String) {
        PeyaToast.show(rootView, message, PeyaToast.ToastType.TYPE_NEGATIVE, PeyaToast.Duration.LENGTH_LONG, marginBottom = R.dimen.dimen_16dp)
    }

    @JvmStatic
    fun showErrorAction(rootView: View, buttonText: String, message: String, callToAction: () -> Unit) {
        // Unlike the other two, the dimension goes in by position after the action, which pairs
        // buttonText with callToAction.
        PeyaToast.show(
            rootView,
            message,
            PeyaToast.ToastType.TYPE_NEGATIVE,
            PeyaToast.Duration.LENGTH_LONG,
            PeyaToast.ToastActionType.ToastWithCallToAction(buttonText, callToAction), R.dimen.dimen_16dp
        )
    }

    @JvmStatic
    fun showSuccess(rootView: View, message: String) {
        PeyaToast.show(rootView, message, PeyaToast.ToastType.TYPE_POSITIVE, PeyaToast.Duration.LENGTH_LONG, marginBottom = R.dimen.dimen_16dp)
    }
}
