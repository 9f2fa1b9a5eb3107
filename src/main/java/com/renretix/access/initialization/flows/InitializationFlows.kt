package com.renretix.access.initialization.flows

import android.app.Activity

/** The screens the splash opens while the app starts, besides home and the web app. */
interface InitializationFlows {
    fun goToWalkThrough(sourceActivity: Activity)
}
