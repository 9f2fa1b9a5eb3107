/*
 * Keeps a count, per business type, of how many times the vertical search tooltip has been shown,
 * stored in the shared Preferences. Reads and updates go through the same key builder, so both use
 * one stored entry per type.
 */
package com.renretix.vertical_search.utils

import com.renretix.models.extensions.toLowerDefault
import com.renretix.servicecore.internal.localstorage.Preferences

class VerticalSearchPreferences(private val preferences: Preferences) {

    /**
     * The business type goes through toLowerDefault, so types that differ only in letter case
     * share one counter.
     */
    private fun assembleVerticalSearchKey(businessType: String): String {
        return "${PREF_VERTICAL_SEARCH_INFO_TIMES_SHOWN}_${businessType.toLowerDefault()}"
    }

    fun getTooltipTimesShown(businessType: String): Long {
        return preferences.getLong(assembleVerticalSearchKey(businessType))
    }

    /**
     * Reads the stored count and writes it back one higher. The two steps are separate calls, not
     * a single atomic update.
     */
    fun updateTooltipTimesShown(businessType: String) {
        val key = assembleVerticalSearchKey(businessType)
        val current = preferences.getLong(key)
        preferences.setLong(key, current + 1)
    }

    companion object {
        private const val PREF_VERTICAL_SEARCH_INFO_TIMES_SHOWN: String = "vertical_search_info_times_shown"
    }
}
