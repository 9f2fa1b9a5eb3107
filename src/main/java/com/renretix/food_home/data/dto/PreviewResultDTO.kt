package com.renretix.food_home.data.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @param count Amount of results matching the selected filters
 */
@Parcelize
internal data class PreviewResultDTO(
    val count: Int?,
) : Parcelable
