package com.renretix.food_home.data.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @param fullOptions List of sections containing filters
 */
@Parcelize
internal data class FullFilterDTO(
    val fullOptions: List<FullFilterSectionDTO>,
) : Parcelable
