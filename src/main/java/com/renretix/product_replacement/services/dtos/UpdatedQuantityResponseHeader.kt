package com.renretix.product_replacement.services.dtos

import kl.b_2

/**
 * All four fields are non-null strings and must be present.
 */
internal data class UpdatedQuantityResponseHeader(
    @b_2("title")
    val title: String,
    @b_2("subtitle")
    val subtitle: String,
    @b_2("tag")
    val tag: String,
    @b_2("imageUrl")
    val imageUrl: String,
)
