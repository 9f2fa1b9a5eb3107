/*
 * Parcelable model of one filter subsection: id, optional title, type, multi-select flag, its
 * options and an optional default option.
 */
package com.renretix.food_home.presentation.screen.full_filter.models

import android.os.Parcelable
import com.renretix.food_home.domain.models.FilterOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullFilterSubSection(
    val id: String,
    val title: String?,
    val type: String,
    val allowMultipleSelection: Boolean,
    val options: List<FilterOption>,
    val defaultOption: String?,
) : Parcelable
