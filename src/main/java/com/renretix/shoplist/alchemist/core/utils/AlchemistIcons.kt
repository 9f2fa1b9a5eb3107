/*
 * Maps string keys to drawable resources through an enum, and looks entries up by key.
 */
package com.renretix.shoplist.alchemist.core.utils

import androidx.annotation.DrawableRes
import com.renretix.shoplist.R

enum class AlchemistIcons(
    val key: String,
    @DrawableRes val resource: Int
) {
    ERROR("ic_error", R.drawable.ic_alchemist_default_empty_search),
    EMPTY("ic_empty", R.drawable.ic_alchemist_empty_serch),
    NONE("ic_no_photo", R.drawable.ic_alchemist_default_empty_search);

    companion object {
        private val map: Map<String, AlchemistIcons> by lazy {
            AlchemistIcons.values().associateBy { it.key }
        }

        /**
         * The key map is built on first use. An unknown key returns NONE, so callers never get
         * null.
         */
        fun getOrDefault(key: String) = map[key] ?: NONE
    }
}
