package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * The bar is hidden with an empty title unless the payload says otherwise.
 */
data class NavigationBarBehavior(
    @JsonName("title")
    val title: String = "",
    @JsonName("is_hidden")
    val isHidden: Boolean = true
)
