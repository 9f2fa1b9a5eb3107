package com.renretix.location_flows.gated_communities.services.repositories

import android.content.Context
import com.renretix.location_flows.gated_communities.domain.repositories.GatedCommunityRepository

/** Keeps the gated-community flow's shown flag in the app's preferences. */
class GatedCommunityRepositoryImpl(context: Context) : GatedCommunityRepository {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override suspend fun isFlowShown(): Boolean = preferences.getBoolean(KEY_FLOW_SHOWN, false)

    override suspend fun markFlowShown() {
        preferences.edit().putBoolean(KEY_FLOW_SHOWN, true).apply()
    }

    private companion object {
        const val PREFERENCES = "location_flows_gated_community"
        const val KEY_FLOW_SHOWN = "gated_community_flow_shown"
    }
}
