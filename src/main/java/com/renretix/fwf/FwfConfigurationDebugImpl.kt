/*
 * Persists the FwfConfiguration offline-mode switch in a private SharedPreferences file and
 * forwards each new value to the FunWithFlags singleton. Reads go to preferences every time and
 * yield false until a value is stored.
 */
package com.renretix.fwf

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.annotation.RestrictTo
import com.renretix.commons.properties.FwfConfiguration
import dagger.hilt.android.qualifiers.ApplicationContext
import fwfd.com.fwfsdk.FunWithFlags
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class FwfConfigurationDebugImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : FwfConfiguration {

    /**
     * Read on every access rather than cached, so a value set here is seen
     * immediately.
     */
    override var isOfflineMode: Boolean
        get() = context
            .getSharedPreferences(FWF_OFFLINE_MODE, MODE_PRIVATE)
            .getBoolean(FWF_OFFLINE_MODE, false)
        set(mode) {
            context
                .getSharedPreferences(FWF_OFFLINE_MODE, MODE_PRIVATE)
                .edit()
                .putBoolean(FWF_OFFLINE_MODE, mode)
                .apply()
            // Preferences are written before the SDK call; apply() saves to disk asynchronously,
            // but the getter already sees the new value in memory.
            FunWithFlags.getInstance().setOffline(mode)
        }

    companion object {
        /**
         * Used as both the preferences file name and the key inside it.
         */
        private const val FWF_OFFLINE_MODE = "FWF_OFFLINE_MODE"
    }
}
