package com.renretix.orderstatus.services.dtos.v2

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import qm.JsonName

/**
 * Every field is required; the components come from the "alchemist" JSON key.
 */
data class PageContentAOne(
    @JsonName("navigation_bar_behavior")
    val navigationBarBehavior: NavigationBarBehavior,
    @JsonName("context")
    val context: PageContext,
    @JsonName("alchemist")
    val components: RootComponent
)
