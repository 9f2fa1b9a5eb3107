/*
 * Defines a fixed set of tag colour schemes, each a singleton that reads its background and text
 * colours from theme constants, and maps a style code string to one of them.
 */
package com.renretix.core.utils

import androidx.compose.ui.graphics.Color
import com.renretix.core.backendframework.ui.theme.DealsTagBackground
import com.renretix.core.backendframework.ui.theme.LoudTagBackground
import com.renretix.core.backendframework.ui.theme.PeYaPlusTagBackground
import com.renretix.core.backendframework.ui.theme.PeYaPlusTagText
import com.renretix.core.backendframework.ui.theme.QuietTagBackground
import com.renretix.core.backendframework.ui.theme.TagText

sealed class PeYaTagStyle {
    object PeYaPlus : PeYaTagStyle() {
        override val backgroundColor: Color
            get() = PeYaPlusTagBackground
        override val textColor: Color
            get() = PeYaPlusTagText
    }

    /**
     * Deals, Loud and Quiet share TagText and differ only in background; PeYaPlus alone has its
     * own text colour.
     */
    object Deals : PeYaTagStyle() {
        override val backgroundColor: Color
            get() = DealsTagBackground
        override val textColor: Color
            get() = TagText
    }

    object Loud : PeYaTagStyle() {
        override val backgroundColor: Color
            get() = LoudTagBackground
        override val textColor: Color
            get() = TagText
    }

    object Quiet : PeYaTagStyle() {
        override val backgroundColor: Color
            get() = QuietTagBackground
        override val textColor: Color
            get() = TagText
    }

    abstract val backgroundColor: Color
    abstract val textColor: Color

    companion object {
        /**
         * Codes must match exactly and differ from PeYaTagIcon codes. A null or unknown code falls
         * back to DefaultPeYaTagStyle, which is Quiet, so the result is never null.
         */
        fun getOrDefault(code: String?): PeYaTagStyle =
            when (code) {
                "tag_peya_plus" -> PeYaPlus
                "tag_deals" -> Deals
                "tag_loud" -> Loud
                "tag_quiet" -> Quiet
                else -> DefaultPeYaTagStyle
            }
    }
}
