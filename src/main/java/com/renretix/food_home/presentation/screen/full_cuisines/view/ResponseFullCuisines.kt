/*
 * Defines the parcelable result of the full-cuisines screen: either no category was chosen, or one
 * was, carried as a SelectedCategory value.
 */
package com.renretix.food_home.presentation.screen.full_cuisines.view

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import com.renretix.food_home.presentation.screen.food_home.viewmodel.filter.SelectedCategory

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so callers can handle both outcomes exhaustively with when.
 */
sealed class ResponseFullCuisines : Parcelable {
    @Immutable
    @Parcelize
    data object UnSelectedCategories : ResponseFullCuisines()

    @Immutable
    @Parcelize
    data class SelectedCategories(val selectedCategory: SelectedCategory) : ResponseFullCuisines()
}
