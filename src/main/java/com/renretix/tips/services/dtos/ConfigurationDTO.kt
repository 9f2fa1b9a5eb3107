package com.renretix.tips.services.dtos

import mm.b_2

/**
 * Every field is nullable, so a response that omits any key still deserializes and callers must
 * handle each null.
 */
internal data class ConfigurationDTO(

    @b_2("id")
    val id: String?,

    @b_2("currency")
    val currency: CurrencyDTO?,

    @b_2("values")
    val values: List<Int>?,

    @b_2("maxAmount")
    val maxAmount: Int?
)
