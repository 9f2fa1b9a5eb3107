/*
 * Gson-mapped body pairing a key that defaults to "vertical" with an optional saved search,
 * compared and hashed by both fields.
 */
package com.renretix.food_discovery.businesslogic.entities

import com.google.gson.annotations.SerializedName

internal class DataSearchedBody(
    var key: String? = "vertical",
    @SerializedName("saved_search") var savedSearch: SaveSearched? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataSearchedBody) return false

        if (key != other.key) return false
        if (savedSearch != other.savedSearch) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null key or savedSearch, matching equals, which
        // treats two nulls as equal.
        var result = key.hashCode()
        result = 31 * result + (savedSearch.hashCode())
        return result
    }

    override fun toString(): String =
        "DataSearchedBody(key=$key, savedSearch=$savedSearch)"
}
