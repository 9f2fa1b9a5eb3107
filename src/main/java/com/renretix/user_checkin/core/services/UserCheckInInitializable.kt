/*
 * Hooks into module start-up through BaseInitializable and, when initialize runs, initializes the
 * onboarding-as-service flag.
 */
package com.renretix.user_checkin.core.services

import android.app.Application
import providers.ProviderHolder
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable
import flags.UserOnboardingAsServiceFlag

internal class UserCheckInInitializable(
    private val userOnboardingAsServiceFlag: ProviderHolder<UserOnboardingAsServiceFlag>
) : BaseInitializable {
    override val order: Int = 0

    override fun initialize(application: Application) {
        // The flag is pulled from its holder only at initialize time, not at construction.
        userOnboardingAsServiceFlag.get().initialize()
    }
}
