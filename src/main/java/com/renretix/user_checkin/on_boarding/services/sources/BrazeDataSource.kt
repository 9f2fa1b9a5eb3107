/*
 * Contract for asking about login state and the loc-and-braze flag.
 */
package com.renretix.user_checkin.on_boarding.services.sources

internal interface BrazeDataSource {
    suspend fun userIsLogged(): Boolean
    suspend fun isFwfEnabled(): Boolean
}
