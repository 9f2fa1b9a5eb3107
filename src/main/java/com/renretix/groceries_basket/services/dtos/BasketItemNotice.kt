package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * Description defaults to an empty string rather than null, unlike category and tag.
 */
data class BasketItemNotice(
    @b_2("description")
    val description: String = "",
    @b_2("category")
    val category: String? = null,
    @b_2("tag")
    val tag: String? = null,
)
