package com.renretix.food_home.data.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @param id Identifier of the filter section
 * @param title Name of the filter section
 * @param values List of subsections containing filters
 */
@Parcelize
internal data class FullFilterSectionDTO(
    val id: String,
    val title: String,
    val values: List<FullFilterSubSectionDTO>,
) : Parcelable
