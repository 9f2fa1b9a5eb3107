package com.renretix.baseui.components.views

import android.content.Context
import android.util.AttributeSet

/**
 * The loading placeholder that shimmers while content loads: the library's shimmer layout, with
 * the start and stop calls under the names the screens use.
 */
open class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : com.facebook.shimmer.ShimmerFrameLayout(context, attrs, defStyleAttr) {

    fun startShimmerAnimation() {
        startShimmer()
    }

    fun stopShimmerAnimation() {
        stopShimmer()
    }
}
