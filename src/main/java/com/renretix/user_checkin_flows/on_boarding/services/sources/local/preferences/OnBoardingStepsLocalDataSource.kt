/*
 * Stores one onboarding flag in a named preferences store obtained from
 * PreferencesLocalPersistence: setShowSteps writes it as true and isShowSteps reads it back.
 */
package com.renretix.user_checkin_flows.on_boarding.services.sources.local.preferences

import com.renretix.commons.util.functions.CoroutineLauncher.launch
import com.renretix.user_checkin_flows.core.services.sources.local.PreferencesLocalPersistence

public class OnBoardingStepsLocalDataSource(
    private val localPersistence: PreferencesLocalPersistence,
) {

    public fun setShowSteps() {
        launch {
            localPersistence.getPreferences(ONBOARDING_SHARED_PREFERENCE)
                .edit().putBoolean(KEY_SHOW_ON_BOARDING, true)
                .apply()
        }
    }

    /**
     * Returns false until setShowSteps has stored the flag. No method here writes false, so once
     * set, the flag stays true.
     */
    public fun isShowSteps(): Boolean =
        localPersistence.getPreferences(ONBOARDING_SHARED_PREFERENCE)
            .getBoolean(KEY_SHOW_ON_BOARDING, false)

    public companion object {
        private const val ONBOARDING_SHARED_PREFERENCE = "user_check_in_onboarding"
        private const val KEY_SHOW_ON_BOARDING = "user_check_in_show_on_boarding"
    }
}
