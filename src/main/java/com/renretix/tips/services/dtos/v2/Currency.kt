/*
 * Pairs a currency's ISO code with its symbol; both are required.
 */
package com.renretix.tips.services.dtos.v2

data class Currency(
    val isoCode: String,
    val symbol: String
)
