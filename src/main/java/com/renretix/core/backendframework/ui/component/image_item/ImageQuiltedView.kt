/*
 * Renders an ImageContent as a titled image tile: the title text and the image are bound first,
 * then the title's height is chosen from its text. A title containing a space gets the taller
 * label height. A single-word or null title gets the short height and, on Android 8.0 and later,
 * uniform text auto-sizing between 10 and 12 sp.
 */
package com.renretix.core.backendframework.ui.component.image_item

import android.annotation.SuppressLint
import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.baseui.extensions.load
import com.renretix.core.R
import com.renretix.core.backendframework.entities.domain.content.ImageContent
import com.renretix.core.backendframework.ui.view.ContentView
import com.renretix.core.databinding.LayoutImageQuiltedBinding
import com.renretix.core.extensions.dpToPx

@SuppressLint("ViewConstructor")
open class ImageQuiltedView(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : ContentView<ImageContent, LayoutImageQuiltedBinding>(
    container,
    R.layout.layout_image_quilted,
    attachToRoot = attachToRoot
) {
    override fun safeContent(content: ImageContent) {
        viewDataBinding.let {
            it.title.text = content.title
            it.ivImageCard.apply {
                clipToOutline = true
                load(content.image) {
                    placeholder(R.color.launcher_banner_empty_color)
                    error(R.color.launcher_banner_empty_color)
                    withCrossFade()
                    withRoundedCorners(R.dimen.rounded_corner)
                }
            }
        }
        viewDataBinding.let {
            // The test is only for a space: "New York" gets LABEL_MAX_HEIGHT (28 dp) and "Shoes"
            // gets LABEL_MIN_HEIGHT (16 dp); a null title makes the safe call yield null, which is
            // not true, so it takes the short branch.
            if (content.title?.contains(" ") == true) {
                // The cast assumes the title's parent is a ConstraintLayout, and any other parent
                // throws ClassCastException; assigning layoutParams back is what applies the new
                // height.
                val layoutParams = it.title.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = container.context.dpToPx(LABEL_MAX_HEIGHT)
                it.title.layoutParams = layoutParams
            } else {
                val layoutParams = it.title.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = container.context.dpToPx(LABEL_MIN_HEIGHT)
                it.title.layoutParams = layoutParams
                // setAutoSizeTextTypeUniformWithConfiguration exists only from API 26, so older
                // devices skip auto-sizing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.title.setAutoSizeTextTypeUniformWithConfiguration(
                        LABEL_AUTO_SIZE_MIN_TEXT_SIZE,
                        LABEL_AUTO_SIZE_MAX_TEXT_SIZE,
                        LABEL_AUTO_SIZE_STEP_GRANULARITY,
                        TypedValue.COMPLEX_UNIT_SP
                    )
                }
            }
        }
    }

    /**
     * Heights are in dp and converted with dpToPx; text sizes are in sp to match COMPLEX_UNIT_SP,
     * and a step of 1 lets 10, 11 and 12 sp be tried.
     */
    companion object {
        private const val LABEL_MIN_HEIGHT = 16
        private const val LABEL_MAX_HEIGHT = 28
        private const val LABEL_AUTO_SIZE_MIN_TEXT_SIZE = 10
        private const val LABEL_AUTO_SIZE_MAX_TEXT_SIZE = 12
        private const val LABEL_AUTO_SIZE_STEP_GRANULARITY = 1
    }
}
