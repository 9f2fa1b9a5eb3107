/*
 * Fills an image tile from an ImageContent: safeContent writes the title, loads the image into the
 * icon, sizes the title label by whether it has a space, and shows or hides a Compose tag. Heights
 * and text sizes come from the companion constants, with heights converted from dp to pixels.
 */
package com.renretix.core.backendframework.ui.component.image_item

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.renretix.baseui.extensions.load
import com.renretix.core.R
import com.renretix.core.backendframework.entities.domain.content.ImageContent
import com.renretix.core.backendframework.ui.compose.PeYaTag
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.databinding.LayoutImageStandardBinding
import com.renretix.core.extensions.dpToPx

/**
 * View that implements the view for the image standard
 */
open class ImageStandardView(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : ContentView<ImageContent, LayoutImageStandardBinding>(
    container,
    R.layout.layout_image_standard,
    attachToRoot = attachToRoot
) {

    override fun safeContent(content: ImageContent) {
        with(viewDataBinding) {
            title.text = content.title
            // Clips the icon's drawing to its outline, so the image stays inside the view's shape.
            icon.setClipToOutline(true)
            // The empty-banner color shows while the image loads and remains if loading fails.
            icon.load(content.image) {
                placeholder(R.color.launcher_banner_empty_color)
                error(R.color.launcher_banner_empty_color)
                withCrossFade()
                withRoundedCorners(com.renretix.core.R.dimen.rounded_corner)
            }

            // Multi-word titles get a fixed two-line height; otherwise the text auto-sizes
            if (content.title?.contains(" ") == true) {
                // A title like "Super Market" gets 28 dp. A null title goes to the else branch,
                // because the safe call yields null rather than true.
                title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = container.context.dpToPx(LABEL_MAX_HEIGHT)
                }
            } else {
                // A single word like "Pharmacy", or a null title, gets 16 dp.
                title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = container.context.dpToPx(LABEL_MIN_HEIGHT)
                }
                // Auto-sizing needs API 26. On newer devices the text shrinks from 12 sp down to
                // 10 sp in 1 sp steps to fit. Older devices keep their current text size.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    title.setAutoSizeTextTypeUniformWithConfiguration(
                        LABEL_AUTO_SIZE_MIN_TEXT_SIZE,
                        LABEL_AUTO_SIZE_MAX_TEXT_SIZE,
                        LABEL_AUTO_SIZE_STEP_GRANULARITY,
                        TypedValue.COMPLEX_UNIT_SP
                    )
                }
            }

            // Both branches set visibility, so the result doesn't depend on what the view showed
            // before.
            content.tag?.let {
                composeTag.visibility = View.VISIBLE
                composeTag.setContent {
                    PeYaTag(
                        it.text,
                        it.style,
                        it.icon
                    )
                }
            } ?: run {
                composeTag.visibility = View.GONE
            }
        }
    }
    companion object {
        private const val LABEL_MIN_HEIGHT = 16
        private const val LABEL_MAX_HEIGHT = 28
        private const val LABEL_AUTO_SIZE_MIN_TEXT_SIZE = 10
        private const val LABEL_AUTO_SIZE_MAX_TEXT_SIZE = 12
        private const val LABEL_AUTO_SIZE_STEP_GRANULARITY = 1
    }
}
