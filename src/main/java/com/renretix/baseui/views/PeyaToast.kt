package com.renretix.baseui.views

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.renretix.baseui.R

/**
 * A coloured message bar shown at the bottom of [view]'s screen: [ToastType] picks the colour,
 * [Duration] how long it stays, and [ToastActionType] an optional button (close, or a call to
 * action). [bottomMarginResId] lifts it by a dimension resource (0 leaves no margin).
 */
class PeyaToast private constructor(
    private val snackbar: Snackbar,
) {

    var bottomMarginResId: Int = 0

    enum class ToastType(val colorRes: Int) {
        TYPE_INFO(R.color.peya_toast_info),
        TYPE_POSITIVE(R.color.peya_toast_positive),
        TYPE_NEGATIVE(R.color.peya_toast_negative),
    }

    enum class Duration(val length: Int) {
        LENGTH_LONG(Snackbar.LENGTH_LONG),
        LENGTH_INDEFINITE(Snackbar.LENGTH_INDEFINITE),
    }

    sealed class ToastActionType {
        class ToastWithCLoseButton : ToastActionType()
        class ToastWithCallToAction(val text: String, val action: () -> Unit) : ToastActionType()
    }

    fun setAnchorView(anchor: View?): PeyaToast {
        snackbar.anchorView = anchor
        return this
    }

    fun show() {
        val layout = snackbar.view
        if (bottomMarginResId != 0) {
            (layout.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = layout.resources.getDimensionPixelSize(bottomMarginResId)
                layout.layoutParams = it
            }
        }
        snackbar.show()
    }

    companion object {

        fun make(
            view: View,
            message: String,
            type: ToastType,
            duration: Duration,
            toastAction: ToastActionType? = null,
        ): PeyaToast {
            val snackbar = Snackbar.make(view, message, duration.length)
            val context = view.context
            snackbar.setBackgroundTint(ContextCompat.getColor(context, type.colorRes))
            snackbar.setTextColor(ContextCompat.getColor(context, R.color.peya_toast_text))
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.peya_toast_text))
            when (toastAction) {
                is ToastActionType.ToastWithCLoseButton ->
                    snackbar.setAction(R.string.peya_toast_close) { snackbar.dismiss() }
                is ToastActionType.ToastWithCallToAction ->
                    snackbar.setAction(toastAction.text) { toastAction.action() }
                null -> Unit
            }
            return PeyaToast(snackbar)
        }

        fun show(
            view: View,
            message: String,
            type: ToastType,
            duration: Duration,
            toastAction: ToastActionType? = null,
            marginBottom: Int = 0,
        ) {
            make(view, message, type, duration, toastAction).apply { bottomMarginResId = marginBottom }.show()
        }
    }
}
