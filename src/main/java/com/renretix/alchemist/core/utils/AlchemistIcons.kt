package com.renretix.alchemist.core.utils

import com.renretix.R

/**
 * Each icon pairs a string key with a drawable. ERROR and NONE share one drawable, so only the key
 * tells them apart.
 */
enum class AlchemistIcons(val key: String, val resource: Int) {
    ERROR("ic_error", R.drawable.ic_alchemist_default_empty_search),
    EMPTY("ic_empty", R.drawable.ic_alchemist_empty_serch),
    NONE("ic_no_photo", R.drawable.ic_alchemist_default_empty_search);

    companion object {
        // Icons indexed by their key, built on first use
        private val map by lazy { values().associateBy { it.key } }

        /** The icon of [key]; an unknown key gives NONE. */
        fun getOrDefault(key: String) = map[key] ?: NONE
    }
}
