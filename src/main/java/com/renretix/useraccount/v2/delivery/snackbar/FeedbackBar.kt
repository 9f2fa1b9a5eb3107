/*
 * Shows error feedback as a negative, long-duration toast, built by one private helper that every
 * public method funnels into. Callers pass a root view and either a ready message or a social
 * login type, whose message the injected provider looks up with the stored context.
 */
package com.renretix.useraccount.v2.delivery.snackbar

import android.content.Context
import android.view.View
import com.renretix.baseui.views.PeyaToast
import com.renretix.useraccount.R
import com.renretix.useraccount.v2.delivery.SocialErrorMessageProvider
import com.renretix.useraccount.v2.domain.model.SocialType

/**
 * Wraps different ways to show error messages.
 */
class FeedbackBar(private val context: Context, private val errorMessageProvider: SocialErrorMessageProvider) {

    private fun showToastError(rootView: View, message: String, anchorView: View?) {
        PeyaToast
            .make(rootView, message, PeyaToast.ToastType.TYPE_NEGATIVE, PeyaToast.Duration.LENGTH_LONG, null)
            .apply {
                // This default bottom margin stays only when no anchor is given; with an anchor it
                // is replaced by space_24 and the toast is anchored to that view.
                bottomMarginResId = R.dimen.dimen_16dp
                anchorView?.let {
                    bottomMarginResId = R.dimen.space_24
                    setAnchorView(anchorView)
                }
            }.show()
    }

    fun showError(rootView: View, message: String, anchorView: View? = null) {
        showToastError(rootView, message, anchorView)
    }

    fun showErrorWithDelay(rootView: View, message: String, delay: Long) {
        // Posted to the view's queue, so the toast is shown on the main thread after the delay.
        rootView.postDelayed({ showToastError(rootView, message, null) }, delay)
    }

    fun showSocialError(rootView: View, socialType: SocialType) {
        showToastError(rootView, errorMessageProvider.findLoginErrorMessage(socialType, context), null)
    }
}
