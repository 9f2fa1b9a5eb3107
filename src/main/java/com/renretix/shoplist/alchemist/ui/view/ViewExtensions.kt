/*
 * Adds view helpers: dp-based margin and padding builders, text that hides its view when blank,
 * image loading from a local drawable or the network, and a typed content check for bindings. All
 * sizes convert through Context.dpToPx.
 */
package com.renretix.shoplist.alchemist.ui.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.extensions.layoutParams
import com.renretix.baseui.extensions.load
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.data.Content
import com.renretix.shoplist.alchemist.core.utils.ResourceResult
import com.renretix.shoplist.alchemist.core.utils.setResource

fun View.dpToPx(dp: Float) = context.dpToPx(dp)

var TextView.content: String?
    get() = text.toString()
    set(value) {
        // A null or blank value hides the view, but a blank string is still set as the text.
        visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        // Null leaves the previous text in place, so only visibility changes.
        value?.let {
            text = it
        }
    }

fun ImageView.load(url: String) = setResource(this, url) { view, result ->
    when (result) {
        is ResourceResult.Local -> view.setImageDrawable(result.drawable)
        is ResourceResult.Remote -> {
            // The remote case loads from the original url and shows the placeholder while loading
            // and on error.
            view.load(url) {
                placeholder(R.drawable.no_photo_placeholder)
                error(R.drawable.no_photo_placeholder)
            }
        }
    }
}

fun View.margin(set: AndroidMargin.() -> Unit) {
    AndroidMargin().apply(set).let { androidMargin ->
        layoutParams<ViewGroup.MarginLayoutParams> {
            androidMargin.margin?.let {
                val px = dpToPx(it.toFloat())
                setMargins(px, px, px, px)
            }
            androidMargin.left?.let {
                leftMargin = dpToPx(it.toFloat())
            }
            androidMargin.top?.let {
                topMargin = dpToPx(it.toFloat())
            }
            androidMargin.right?.let {
                rightMargin = dpToPx(it.toFloat())
            }
            androidMargin.bottom?.let {
                bottomMargin = dpToPx(it.toFloat())
            }
        }
    }
}

fun View.padding(set: AndroidPadding.() -> Unit) {
    // Sides left null keep their current padding in pixels.
    AndroidPadding().apply(set).let { androidPadding ->
        setPadding(
            androidPadding.left?.let { dpToPx(it.toFloat()) } ?: paddingLeft,
            androidPadding.top?.let { dpToPx(it.toFloat()) } ?: paddingTop,
            androidPadding.right?.let { dpToPx(it.toFloat()) } ?: paddingRight,
            androidPadding.bottom?.let { dpToPx(it.toFloat()) } ?: paddingBottom
        )
    }
}

inline fun <reified V : ViewDataBinding, reified C : Content> V.safeContent(
    content: Content,
    safe: V.(C) -> Unit
): Boolean = if (content is C) {
    safe(content)
    true
} else {
    false
}

fun Context.dpToPx(dp: Float): Int {
    // toInt truncates: 3 dp at density 1.5 gives 4.5, which becomes 4 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}
