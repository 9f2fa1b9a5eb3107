package com.renretix.action_bar.services.flags

import com.renretix.action_bar.services.flags.models.FeatureFlagModel

/** Reads a feature flag for the bar. */
interface BottomNavigationService {
    suspend fun getFlag(flagName: String, defaultValue: Boolean): FeatureFlagModel
}
