/*
 * Gives the navigation bar title and visibility; the bar is hidden by default.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class NavigationBarBehavior(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("is_hidden")
    val isHidden: Boolean = true
)
