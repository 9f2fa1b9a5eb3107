/*
 * Resolves an instant feature flag on the IO dispatcher and, when asked, writes it back, so a flag
 * built from the default is persisted for later reads.
 */
package com.renretix.flags_initialization.businesslogic.handlers

import com.renretix.flags_initialization.businesslogic.entities.FeatureFlag
import com.renretix.flags_initialization.businesslogic.storage.FlagStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Reads the stored instant flag of the feature (or builds it from the default value) and stores it again.
internal suspend fun getInstantFeature(
    feature: String,
    storage: FlagStorage,
    defaultValue: Boolean,
    saveFlag: Boolean,
    saveInBackground: Boolean
): FeatureFlag = coroutineScope {
    // The preferences key is the feature name itself.
    val flagPreferencesName = feature
    val builtFlag = withContext(Dispatchers.IO) {
        loadBuiltFlag(storage, flagPreferencesName, feature, defaultValue)
    }
    if (saveFlag) {
        if (saveInBackground) {
            // coroutineScope completes only after this child finishes, so the caller still
            // suspends until the write is issued.
            launch(Dispatchers.IO) { saveInstantFeatureFlag(builtFlag, storage, flagPreferencesName) }
        } else {
            withContext(Dispatchers.IO) { saveInstantFeatureFlagAgain(builtFlag, storage, flagPreferencesName) }
        }
    }
    builtFlag
}
