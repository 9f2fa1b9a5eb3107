package com.renretix.user_intel.deeplink

import com.renretix.routing.businesslogic.DeeplinkRouter

/**
 * The food-preferences survey's link handler, as GoToFoodPreferencesAction uses it: the router that opens the links
 * the survey's actions lead to.
 */
internal class FoodPreferencesSurveyDeepLinkHandler(
    val deeplinkRouter: DeeplinkRouter,
)
