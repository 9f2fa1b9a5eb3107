/*
 * Sizes a view as a fraction of the screen, with each percentage scaling its screen dimension and
 * the result cut to whole pixels: 0.5 of a 1920 px height gives 960.
 */
package com.renretix.utils

import android.content.Context
import android.view.View
import com.renretix.baseui.extensions.getScreenResolution
import kotlin.jvm.JvmOverloads

class ViewUtils {
    companion object {
        @JvmOverloads
        fun layoutParamsScreenPercentage(context: Context, heightPercentage: Float = 1f, widthPercentage: Float = 1f, view: View) {
            val screenResolution = context.getScreenResolution()

            val heightInPx = (screenResolution.y * heightPercentage)
            val widthInPx = (screenResolution.x * widthPercentage)

            // The view must already have layout params; reassigning them makes the view apply the
            // new size.
            val params = view.layoutParams
            params.height = heightInPx.toInt()
            params.width = widthInPx.toInt()

            view.layoutParams = params
        }
    }
}
