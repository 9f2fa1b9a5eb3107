/*
 * Routes each emitted string as a URL through the activity's deeplink router, using the activity
 * as context and topped false.
 */
package com.renretix.food_home.presentation.screen.food_home

import kotlinx.coroutines.flow.FlowCollector

class DeeplinkCollector(private val activity: FoodHomeActivity) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.deeplinkRouter.navigate(
            context = activity,
            url = value,
            topped = false
        )
    }
}
