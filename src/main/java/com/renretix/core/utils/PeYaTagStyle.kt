package com.renretix.core.utils

import androidx.compose.ui.graphics.Color
import com.renretix.core.backendframework.ui.theme.getDealsTagBackground
import com.renretix.core.backendframework.ui.theme.getLoudTagBackground
import com.renretix.core.backendframework.ui.theme.getPeYaPlusTagBackground
import com.renretix.core.backendframework.ui.theme.getPeYaPlusTagText
import com.renretix.core.backendframework.ui.theme.getQuietTagBackground
import com.renretix.core.backendframework.ui.theme.getTagText

sealed class PeYaTagStyle {
    object PeYaPlus : PeYaTagStyle() {
        /**
         * Colors are read through getters on every access instead of being stored, so each read
         * picks up the current theme value.
         */
        override val backgroundColor: Color
            get() = getPeYaPlusTagBackground()
        override val textColor: Color
            get() = getPeYaPlusTagText()
    }

    object Deals : PeYaTagStyle() {
        override val backgroundColor: Color
            get() = getDealsTagBackground()
        override val textColor: Color
            get() = getTagText()
    }

    object Loud : PeYaTagStyle() {
        override val backgroundColor: Color
            get() = getLoudTagBackground()
        override val textColor: Color
            get() = getTagText()
    }

    object Quiet : PeYaTagStyle() {
        override val backgroundColor: Color
            get() = getQuietTagBackground()
        override val textColor: Color
            get() = getTagText()
    }

    /**
     * Each style object must supply both colors; the companion maps string codes to these
     * singletons.
     */
    abstract val backgroundColor: Color
    abstract val textColor: Color

    companion object {
        /**
         * Unknown or null codes fall back to DefaultPeYaTagStyle rather than failing, so a typo in
         * a code silently renders as Quiet.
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
