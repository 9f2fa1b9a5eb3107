package com.renretix.tips.services.dtos

import mm.b_2

/**
 * The symbol is nullable, so a currency object without it still deserializes.
 */
internal data class CurrencyDTO(

    @b_2("symbol")
    val symbol: String?
)
