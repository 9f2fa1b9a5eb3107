/*
 * Shows long-duration toasts in success, error or warning styles. Each public method picks a toast
 * type and hands off to one shared helper, which applies a bottom margin before showing the toast.
 * By default the margin is the dimen_16dp resource.
 */
package com.renretix.my_account.common.presentation.toast

import android.view.View
import androidx.annotation.DimenRes
import com.renretix.baseui.views.PeyaToast
import com.renretix.my_account.R

object FeedbackBar {

    @JvmStatic
    fun showSuccess(
        rootView: View,
        message: String,
        @DimenRes bottomMargin: Int = R.dimen.dimen_16dp,
    ) = showToast(rootView, message, PeyaToast.ToastType.TYPE_POSITIVE, bottomMargin)

    @JvmStatic
    fun showError(
        rootView: View,
        message: String,
        @DimenRes bottomMargin: Int = R.dimen.dimen_16dp,
    ) = showToast(rootView, message, PeyaToast.ToastType.TYPE_NEGATIVE, bottomMargin)

    /**
     * Warnings are shown with the info toast type.
     */
    @JvmStatic
    fun showWarning(
        rootView: View,
        message: String,
        @DimenRes bottomMargin: Int = R.dimen.dimen_16dp,
    ) = showToast(rootView, message, PeyaToast.ToastType.TYPE_INFO, bottomMargin)

    private fun showToast(
        rootView: View,
        message: String,
        type: PeyaToast.ToastType,
        @DimenRes bottomMargin: Int,
    ) {
        // baseui's toast takes only a bottom margin, which lets screens lift it above bottom bars.
        val toast = PeyaToast.make(rootView, message, type, PeyaToast.Duration.LENGTH_LONG)
        // Takes a dimension resource id rather than a pixel value, and is set before show() so the
        // toast appears already lifted.
        toast.bottomMarginResId = bottomMargin
        toast.show()
    }
}
