/*
 * Fetches the entry for the active challenge from the challenges service and converts the response
 * model to the domain entry; any failure from the call propagates to the caller uncaught.
 */
package com.renretix.challenges.infrastructure.services

import com.renretix.challenges.domain.entities.Entry
import com.renretix.challenges.domain.services.ActiveEntryServices
import com.renretix.challenges.infrastructure.extensions.toDomain
import com.renretix.servicecore.internal.core.ApiClient

internal class ActiveEntryServicesImpl internal constructor(
    apiClient: ApiClient
) : ActiveEntryServices {

    private val challengesApi =
        apiClient.create(ChallengesApi::class, ChallengesApi::getActiveEntry)

    override suspend fun getActiveEntry(): Entry {
        return challengesApi.getActiveEntry().toDomain()
    }
}
