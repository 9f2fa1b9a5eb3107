package com.renretix.user_intel.deeplink

import android.app.Activity

/**
 * Opens the given deeplink from the source activity when invoked.
 */
internal class GoToFoodPreferencesAction(
    private val handler: FoodPreferencesSurveyDeepLinkHandler,
    private val sourceActivity: Activity,
    private val deeplinkUri: String
) : Function0<Unit> {
    override fun invoke() {
        // The third argument is always false for this action.
        handler.deeplinkRouter.resolveDeeplink(sourceActivity, deeplinkUri, false)
    }
}
