package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * Both fields default to empty strings, so they are never null.
 */
data class BodyHeaderStatus(
    @b_2("notice") val notice: String = "",
    @b_2("description") val description: String = ""
)
