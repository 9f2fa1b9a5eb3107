/*
 * Serializes a flag to JSON into the "instant_flag" preferences; getInstantFeature uses it for
 * non-background saves.
 */
package com.renretix.flags_initialization.businesslogic.handlers

import androidx.core.content.edit
import com.renretix.flags_initialization.businesslogic.entities.FeatureFlag
import com.renretix.flags_initialization.businesslogic.storage.FlagStorage
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveInstantFeatureFlagAgain(
    feature: FeatureFlag,
    storage: FlagStorage,
    flagPreferencesName: String
) {
    val json = FlagJsonMapper.getMapper().toJson(feature)
    // Replaces any earlier value under that key; apply writes to disk asynchronously.
    storage.getPreferences("instant_flag").edit { putString(flagPreferencesName, json) }
}
