/*
 * Shows a long-lasting PeyaToast on the given root view. The public method called picks the toast
 * type: error shows a negative toast, success a positive one, and warning an info one.
 */
package com.renretix.my_account.core.presentation.toast

import android.view.View
import com.renretix.baseui.views.PeyaToast
import com.renretix.baseui.views.PeyaToast.ToastType
import com.renretix.my_account.R

object FeedbackBar {
    /**
     * Every variant uses the same long duration and the same bottom-margin dimension resource.
     */
    private fun showToast(rootView: View, message: String, type: ToastType) {
        PeyaToast.show(
            rootView, message, type, PeyaToast.Duration.LENGTH_LONG, marginBottom = R.dimen
                .dimen_16dp
        )
    }

    fun showError(rootView: View, message: String) {
        showToast(rootView, message, ToastType.TYPE_NEGATIVE)
    }

    fun showSuccess(rootView: View, message: String) {
        showToast(rootView, message, ToastType.TYPE_POSITIVE)
    }

    fun showWarning(rootView: View, message: String) {
        showToast(rootView, message, ToastType.TYPE_INFO)
    }
}
