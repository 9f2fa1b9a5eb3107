/*
 * Groups a page's navigation bar behavior and PageContext with the RootComponent tree read from
 * the JSON key alchemist; all three are required.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.google.gson.annotations.SerializedName

data class PageContentAOne(
    @SerializedName("navigation_bar_behavior")
    val navigationBarBehavior: NavigationBarBehavior,
    @SerializedName("context")
    val context: PageContext,
    @SerializedName("alchemist")
    val components: RootComponent
)
