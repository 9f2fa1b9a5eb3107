/*
 * Pairs each tag icon code with a drawable resource. getOrDefault returns the entry whose code
 * matches exactly, and null when the code is null or unknown.
 */
package com.renretix.core.utils

import androidx.annotation.DrawableRes
import com.renretix.core.R

enum class PeYaTagIcon(val code: String, @DrawableRes val resource: Int) {
    PEYA_PLUS(code = "peya_plus_tag_icon", resource = R.drawable.ic_peya_plus_tag),
    STOPWATCH(code = "stopwatch_tag_icon", resource = R.drawable.ic_stopwatch_tag),
    ;

    companion object {
        fun getOrDefault(code: String?): PeYaTagIcon? =
            when (code) {
                PEYA_PLUS.code -> PEYA_PLUS
                STOPWATCH.code -> STOPWATCH
                else -> null
            }
    }
}
