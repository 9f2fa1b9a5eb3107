package com.renretix.fintech_challenges.di

import android.app.Application
import com.renretix.peya_module_initializer.businesslogic.handlers.FeatureInitializable

/**
 * Initialization does no work, so the priority only places it among other initializables.
 */
internal class FintechChallengesInitializable : FeatureInitializable {
    override fun initialize(application: Application) {

    }

    override fun getPriority(): Int = 0
}
