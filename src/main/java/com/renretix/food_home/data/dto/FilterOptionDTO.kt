package com.renretix.food_home.data.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @param id Unique identifier for the option
 * @param parentId Identifier of the parent sub-section
 * @param label Text to be displayed for user
 * @param isSelected Indicates if the option is selected
 * @param imageUrl URL of the image associated with the option
 * @param backgroundColor Background color associated with the option
 */
@Parcelize
internal data class FilterOptionDTO(
    val id: String,
    val parentId: String,
    val label: String,
    val isSelected: Boolean,
    val imageUrl: String?,
    val backgroundColor: String?,
) : Parcelable
