/*
 * Parcelable navigation arguments carrying a business type and an optional hash.
 */
package com.renretix.new_verticals_home.view.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewVerticalsFiltersArguments(
    val businessType: String,
    val hash: String?
) : Parcelable
