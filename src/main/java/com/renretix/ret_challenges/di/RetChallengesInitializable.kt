package com.renretix.ret_challenges.di

import android.app.Application
import challenges.ChallengesComponent
import com.renretix.peya_module_initializer.businesslogic.handlers.FeatureInitializable

class RetChallengesInitializable: FeatureInitializable {

    override fun priority(): Int {
        return 0
    }

    override fun initialize(application: Application) {
        // Referencing the object is enough to force its initialization.
        ChallengesComponent
    }
}
