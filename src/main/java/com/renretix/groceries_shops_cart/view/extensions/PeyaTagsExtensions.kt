/*
 * Applies styling to a PeyaTag. setModifier builds a PeyaTagModifier from the lambda, then copies
 * each value onto the tag, resolving dimension resources through the tag's context. The remote
 * setters parse color strings for the background and text, and keep the current color when parsing
 * fails.
 */
package com.renretix.groceries_shops_cart.view.extensions

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.renretix.baseui.views.PeyaTag

fun PeyaTag.setModifier(
    modifier: PeyaTagModifier.() -> Unit
) = PeyaTagModifier.tagModifier(modifier).run {
    // Any exception, such as a missing resource, is printed and skips the remaining steps, while
    // the steps already run stay applied.
    try {
        padding {
            left = paddingLeft
            right = paddingRight
            top = paddingTop
            bottom = paddingBottom
        }
        tagHeight?.let {
            setHeight(context.resources.getDimensionPixelSize(it))
        }
        setTextSize(textSize)
        this@setModifier.lr = context.resources.getDimension(left)
        this@setModifier.rr = context.resources.getDimension(right)
        setTextColor(textColor)
        this@setModifier.tagColor = backgroundColor
        fontFamily?.let {
            typeface = ResourcesCompat.getFont(context, it)
        }
        setAllCaps(textAllCaps)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun PeyaTag.setRemoteBackgroundColor(color: String) {
    try {
        tagColor = Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

fun PeyaTag.setRemoteTextColor(color: String) {
    try {
        setTextColor(Color.parseColor(color))
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}
