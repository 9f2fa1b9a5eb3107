/*
 * Overlays a Compose-rendered PeYaTag on the top-start corner of a FrameLayout or a
 * ConstraintLayout, pulled outward by -4 units converted with toPixel. Each variant turns off
 * clipping on the parent, builds a wrap-content ComposeView showing the tag, attaches layout
 * params, and adds the view.
 */
package com.renretix.core.extensions

import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.baseui.extensions.toPixel
import com.renretix.core.backendframework.ui.compose.PeYaTag
import com.renretix.core.utils.PeYaTagIcon
import com.renretix.core.utils.PeYaTagStyle

fun FrameLayout.addPeYaTag(text: String, style: PeYaTagStyle, icon: PeYaTagIcon? = null) {
    // Clipping is off so the negatively offset tag can draw past the parent's edges without being
    // cut.
    clipChildren = false
    clipToPadding = false
    clipToOutline = false
    val tagView = ComposeView(context)
    val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
    ).apply {
        gravity = Gravity.TOP
        // setMargins takes left, top, right, bottom, so the tag shifts up and to the left, while
        // Gravity.TOP fixes only its vertical placement.
        setMargins((-4).toPixel(context), (-4).toPixel(context), 0, 0)
    }
    tagView.setContent {
        PeYaTag(
            text = text,
            style = style,
            icon = icon,
        )
    }
    if (indexOfChild(tagView) == -1) {
        addView(tagView, params)
    }
}
fun ConstraintLayout.addPeYaTag(text: String, style: PeYaTagStyle, icon: PeYaTagIcon? = null) {
    clipChildren = false
    clipToPadding = false
    clipToOutline = false
    val tagView = ComposeView(context)
    val params = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
    ).apply {
        // Constraining top and start to the parent pins the tag to its top-start corner.
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        setMargins((-4).toPixel(context), (-4).toPixel(context), 0, 0)
    }
    tagView.apply {
        // Translation moves the drawn tag a further -4 converted units on each axis, beyond any
        // shift the margins give.
        translationX = (-4).toPixel(context).toFloat()
        translationY = (-4).toPixel(context).toFloat()
        setContent {
            PeYaTag(
                text = text,
                style = style,
                icon = icon,
            )
        }
    }
    if (indexOfChild(tagView) == -1) {
        addView(tagView, params)
    }
}
