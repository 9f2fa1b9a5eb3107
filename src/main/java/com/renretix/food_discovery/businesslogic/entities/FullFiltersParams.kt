package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcelable

/**
 * Parcelable so it can travel in a Bundle; query is private, so callers cannot read it back
 * directly.
 */
@kotlinx.parcelize.Parcelize
data class FullFiltersParams(
    val origin: String?,
    val businessTypes: String?,
    val screenName: String?,
    val selection: List<Selection>,
    private val query: String?
): Parcelable
