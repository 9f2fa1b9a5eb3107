/*
 * Builds loyalty program web URLs, optionally with one query parameter key and value.
 */
package com.renretix.loyalty_program.domain.utils

internal interface LoyaltyProgramUrlBuilder {
    fun getLoyaltyWebBaseUrl(): String
    fun getLoyaltyWebBaseUrl(
        queryParamKey: String? = null,
        queryParamValue: String? = null
    ): String
}
