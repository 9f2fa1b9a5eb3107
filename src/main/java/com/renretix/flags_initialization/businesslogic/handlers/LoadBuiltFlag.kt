/*
 * Decodes a flag's stored JSON, or builds a fresh flag from the default when nothing is stored or
 * decoding fails.
 */
package com.renretix.flags_initialization.businesslogic.handlers

import com.renretix.flags_initialization.businesslogic.entities.FeatureFlag
import com.renretix.flags_initialization.businesslogic.storage.FlagStorage
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadBuiltFlag(
    storage: FlagStorage,
    flagPreferencesName: String,
    feature: String,
    defaultValue: Boolean
): FeatureFlag {
    val prefs = storage.getPreferences("instant_flag")
    val saved = prefs.getString(flagPreferencesName, null)
    if (saved != null) {
        // Any decoding exception becomes null here, so corrupt JSON leads to the default flag.
        runCatching {
            FlagJsonMapper.getMapper().fromJson(FeatureFlag::class.java, saved)
        }.getOrNull()?.let { return it }
    }
    return FeatureFlag(feature, enabled = defaultValue)
}
