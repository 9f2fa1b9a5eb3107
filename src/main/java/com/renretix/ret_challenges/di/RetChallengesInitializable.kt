/*
 * Feature hook with priority 0. Its initialize only references ChallengesComponent, which loads
 * that object and runs its initializer.
 */
package com.renretix.ret_challenges.di

import android.app.Application
import com.renretix.ret_challenges.di.ChallengesComponent
import com.renretix.peya_module_initializer.businesslogic.handlers.FeatureInitializable

class RetChallengesInitializable: FeatureInitializable {

    override fun getPriority(): Int {
        return 0
    }

    override fun initialize(application: Application) {
        ChallengesComponent
    }
}
