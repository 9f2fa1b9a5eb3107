/*
 * Use-case contract that discards the current autocomplete session token.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

interface ClearSessionToken {
    suspend operator fun invoke()
}
