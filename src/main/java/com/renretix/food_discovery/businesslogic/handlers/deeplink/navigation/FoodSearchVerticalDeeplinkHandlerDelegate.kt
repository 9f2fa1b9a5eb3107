/*
 * Opens the food search vertical from a source activity, choosing between two routes by the
 * "searchx-module-migration-enabled" feature flag. goToActivity launches a coroutine on the
 * injected dispatcher, asks fwfExecutor for the flag, and in the callback switches to the
 * activity's UI thread before navigating. When the flag is enabled, the query params are appended
 * to a searchx deeplink that is handed to the router; otherwise each param becomes a string extra
 * on an explicit intent to FoodSearchVerticalActivity.
 */
package com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation

import android.app.Activity
import android.content.Intent
import com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.food_discovery.utils.appendQueryParams

class FoodSearchVerticalDeeplinkHandlerDelegate(
    private val fwfExecutor: FwfExecutor,
    private val deeplinkRouter: DeeplinkRouter,
    private val dispatcher: CoroutineDispatcher,
) {

    fun goToActivity(source: Activity, queryParams: Map<String, String>) {
        // Only a weak reference crosses into the coroutine, so an activity finished before the
        // flag arrives can be collected, and the callback then returns without navigating.
        val activityReference = WeakReference(source)
        CoroutineScope(dispatcher).launch {
            fwfExecutor.getFeature(
                "searchx-module-migration-enabled",
                false,
                true,
                false,
                { flag ->
                    val activity = activityReference.get() ?: return@getFeature
                    // runOnUiThread moves both navigation branches onto the activity's main
                    // thread, whatever thread delivers the flag.
                    activity.runOnUiThread {
                        if (flag.isEnabled) {
                            val finalUrl = appendQueryParams(VERTICAL_MIGRATED_DEEPLINK, queryParams)
                            // This uses the weakly held activity, not the captured source, so the
                            // callback does not keep the caller's activity alive.
                            deeplinkRouter.resolveDeeplink(activity, finalUrl, false)
                        } else {
                            val intent = Intent(activity, FoodSearchVerticalActivity::class.java).apply {
                                queryParams.forEach { (key, value) ->
                                    putExtra(key, value)
                                }
                            }
                            activity.startActivity(intent)
                        }
                    }
                },
            )
        }
    }

    private companion object {
        @Deprecated("Please use scopes: SCOPE_PRODUCT_SEARCH, SCOPE_FOOD_SEARCH, SCOPE_CATEGORIES_SEARCH")
        const val VERTICAL_MIGRATED_DEEPLINK = "renretix://searchx/search-vertical"
    }
}
