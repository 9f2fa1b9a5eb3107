package com.renretix.food_home.data.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @param id Identifier of the filter sub-section
 * @param title Name of the filter sub-section
 * @param type Type of the sub-section
 * @param allowMultipleSelection To control if the user can select multiple options
 * @param options List of filters to represent to the user
 * @param defaultOption Describes what is the default option of the section
 */
@Parcelize
internal data class FullFilterSubSectionDTO(
    val id: String,
    val title: String?,
    val type: String,
    val allowMultipleSelection: Boolean?,
    val options: List<FilterOptionDTO>,
    val defaultOption: String?,
) : Parcelable
