/*
 * Groups filter subsections under one titled section. The Parcelize plugin generates its
 * parcelling.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullFilterSection(
    val id: String,
    val title: String,
    val values: List<FullFilterSubSection>
): Parcelable
