package com.renretix.food_home.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * Opens the native food home for renretix://food-home (the link the home's navigation resolver
 * builds when the native flow is on), handing it the link's parameters.
 */
class FoodHomeDeeplinkHandler : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        GoToActivity(queryParams, source).invoke()
    }
}
