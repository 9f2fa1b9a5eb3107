/*
 * Enumerates extra autocomplete options; toString returns each option's stored value string
 * instead of its constant name.
 */
package com.renretix.location_flows.view.uimodels.autocomplete

enum class AutoCompleteAvailableOptions(val value: String) {
    RECENTLY_SEARCHED("recently_searched"),
    USE_MAP("use_map"),
    USE_GPS("use_gps");

    override fun toString(): String {
        return this.value
    }
}
