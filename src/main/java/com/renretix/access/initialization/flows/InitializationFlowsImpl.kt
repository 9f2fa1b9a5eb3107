package com.renretix.access.initialization.flows

import android.app.Activity
import com.renretix.access.walkthrough.WalkthroughActivity
import javax.inject.Inject

class InitializationFlowsImpl @Inject constructor() : InitializationFlows {

    override fun goToWalkThrough(sourceActivity: Activity) {
        sourceActivity.startActivity(WalkthroughActivity.getIntent(sourceActivity))
    }
}
