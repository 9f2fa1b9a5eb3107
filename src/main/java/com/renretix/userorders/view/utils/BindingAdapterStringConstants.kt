/*
 * Holds string keys whose values are camelCase names such as imageUrl and isVisible. As const val,
 * they are compile-time constants, which Kotlin requires for annotation arguments.
 */
package com.renretix.userorders.view.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class BindingAdapterStringConstants {
    companion object {
        const val LOAD_COMMENT_BUTTON = "loadCommentButton"
        const val LOAD_TRACK_BUTTON = "loadTrackButton"
        const val LOAD_STATUS = "loadStatus"
        const val LOAD_REPEAT_BUTTON = "loadRepeatButton"
        const val LOAD_DETAIL_INFO = "loadDetailInfo"
        const val DISCOUNT_VISIBILITY = "discountVisibility"
        const val TYPE_VISIBILITY = "typeVisibility"
        const val DISCOUNT_TYPE_VISIBILITY = "discountTypeVisibility"
        const val IMAGE_URL = "imageUrl"
        const val MARGIN_TYPE = "marginType"
        /**
         * Constant names and values differ here: IS_VISIBLE_VALUE is isVisible and ALPHA_VALUE is
         * showAlpha, so search by value when tracing where they are used.
         */
        const val IS_VISIBLE_VALUE = "isVisible"
        const val ALPHA_VALUE = "showAlpha"
    }
}
