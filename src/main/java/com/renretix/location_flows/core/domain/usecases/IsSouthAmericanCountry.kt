package com.renretix.location_flows.core.domain.usecases

/**
 * True only for country codes in the implementation's fixed list.
 */
interface IsSouthAmericanCountry {
    suspend operator fun invoke(): Boolean
}
