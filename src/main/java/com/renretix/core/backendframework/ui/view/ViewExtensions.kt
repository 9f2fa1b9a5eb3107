/*
 * Small view helpers. asyncInflate inflates a layout off the main thread and hands the binding to
 * a callback. dpToPixels scales by screen density, and setOrDismiss either shows text or hides the
 * TextView.
 */
package com.renretix.core.backendframework.ui.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible

fun <V : ViewDataBinding> ViewGroup.asyncInflate(
    @LayoutRes layout: Int,
    attach: Boolean = false,
    binding: V.() -> Unit
) {
    // The callback runs on the main thread once inflation finishes. This group only supplies
    // layout params, so the view is not attached, and attach affects only the fallback inflate.
    AsyncLayoutInflater(context).inflate(layout, this@asyncInflate) { view: View, _, _ ->
        // Falls back to a synchronous inflate when the view has no binding attached
        val viewBinding: V = DataBindingUtil.bind<V>(view)
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), layout, this@asyncInflate, attach)
        viewBinding.binding()
    }
}

fun Int.dpToPixels(context: Context): Float {
    val metrics: DisplayMetrics = context.resources.displayMetrics
    val dp = this
    // Scales by densityDpi over the 160 dpi baseline. For example, 16 dp at 480 dpi gives 16 × 3 =
    // 48.0 px.
    return dp.toFloat() * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun TextView.setOrDismiss(text: String?) {
    // Null and empty strings both hide the view, while any other text, even spaces, is shown.
    when (text.isNullOrEmpty()) {
        true -> setGone()
        false -> {
            setText(text)
            setVisible()
        }
    }
}
