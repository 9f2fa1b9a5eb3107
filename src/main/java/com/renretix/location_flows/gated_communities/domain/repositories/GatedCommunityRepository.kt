package com.renretix.location_flows.gated_communities.domain.repositories

/** Whether the gated-community flow was already offered on this device. */
interface GatedCommunityRepository {
    suspend fun isFlowShown(): Boolean

    suspend fun markFlowShown()
}
