package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcelable

/**
 * Parcelable so it can travel in a Bundle; query is the search text the preview count is asked
 * for.
 */
@kotlinx.parcelize.Parcelize
data class FullFiltersParams(
    val origin: String?,
    val businessTypes: String?,
    val screenName: String?,
    val selection: List<Selection>,
    val query: String?
): Parcelable
