/*
 * Parcelable launch arguments read under the "params" extra; selection is required, while the
 * other fields may be null.
 */
package com.renretix.food_home.presentation.screen.full_filter.view

import android.os.Parcelable
import com.renretix.food_home.domain.models.FilterSelection
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullFiltersParams(
    val origin: String?,
    val businessTypes: String?,
    val screenName: String?,
    val selection: List<FilterSelection>,
    val query: String?
) : Parcelable
