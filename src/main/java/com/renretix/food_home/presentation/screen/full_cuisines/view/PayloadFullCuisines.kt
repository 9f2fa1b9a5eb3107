/*
 * A Parcelable holder for two strings, a preselected cuisine id and business types, that can be
 * carried in a Bundle.
 */
package com.renretix.food_home.presentation.screen.full_cuisines.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PayloadFullCuisines(
    val preselectedCuisinId: String,
    val businessTypes: String,
) : Parcelable
