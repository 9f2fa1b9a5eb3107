/*
 * Declares lookups that return Android string resource IDs for the autocomplete screen title, in
 * classic and redesign variants, and for the search hint.
 */
package com.renretix.location_flows.autocomplete.services

import androidx.annotation.StringRes
import com.renretix.location_flows.core.domain.entities.Origins

/**
 * interface for ViewText Helper
 */
interface ViewTextsHelper {

    @StringRes
    fun getScreenTitleText(origins: Origins): Int

    @StringRes
    fun getSearchHintChangeUx(): Int

    @StringRes
    fun getScreenTitleTextRedesign(origins: Origins): Int
}
