/*
 * Serializes a flag to JSON under the given key of the "instant_flag" preferences that
 * loadBuiltFlag reads.
 */
package com.renretix.flags_initialization.businesslogic.handlers

import androidx.core.content.edit
import com.renretix.flags_initialization.businesslogic.entities.FeatureFlag
import com.renretix.flags_initialization.businesslogic.storage.FlagStorage
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveInstantFeatureFlag(
    feature: FeatureFlag,
    storage: FlagStorage,
    flagPreferencesName: String
) {
    val json = FlagJsonMapper.getMapper().toJson(feature)
    // edit without commit = true uses apply, so the disk write finishes asynchronously.
    storage.getPreferences("instant_flag").edit { putString(flagPreferencesName, json) }
}
