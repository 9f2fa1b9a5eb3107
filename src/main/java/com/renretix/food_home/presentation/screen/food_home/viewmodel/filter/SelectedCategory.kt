/*
 * Parcelable category selection keyed by id; name and image URL default to null.
 */
package com.renretix.food_home.presentation.screen.food_home.viewmodel.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCategory(
    val id: String,
    val name: String? = null,
    val imageUrl: String? = null
) : Parcelable
