package com.renretix.product_replacement.services.dtos

import kl.b_2

/**
 * Wraps the header only, matching the nested JSON shape of the payload.
 */
internal data class UpdatedQuantityResponseContent(
    @b_2("header")
    val header: UpdatedQuantityResponseHeader,
)
