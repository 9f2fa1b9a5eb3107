/*
 * One Parcelable country entry, where only isSelected is mutable and starts false, so selection
 * can change in place.
 */
package com.renretix.location_flows.country_selection.delivery.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountrySelectionItem(
    val code: String,
    val name: String,
    val flagUrl: String,
    val phonePrefix: String,
    var isSelected: Boolean = false,
) : Parcelable
