/*
 * Holds a Gson-parsed, nullable list of filtering keys and exposes it unchanged through
 * Filterable.
 */
package com.renretix.qc_vertical_home.domain.usecases.content.filtering

import com.google.gson.annotations.SerializedName

import filtering.Filterable

data class FilterableKeys(
    @SerializedName("filtering")
    private val filtering: List<String>?
) : Filterable {

    override fun filteringKeys(): List<String>? {
        // This is null when the JSON lacks "filtering".
        return filtering
    }
}
