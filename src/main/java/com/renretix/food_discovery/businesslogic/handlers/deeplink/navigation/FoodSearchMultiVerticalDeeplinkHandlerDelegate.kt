/*
 * Opens the multi-vertical food search for a source activity and picks the route from the
 * MIGRATION_FLAG feature flag. goToActivity launches a coroutine on the injected dispatcher and
 * asks FwfExecutor for the flag. In the callback it either resolves the searchx deeplink with the
 * query params appended, or starts FoodSearchMultiVerticalActivity with each param as a string
 * extra. The activity is held only weakly, so the callback does nothing once the activity is gone,
 * and the chosen navigation runs on the UI thread.
 */
package com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation

import android.app.Activity
import android.content.Intent

import com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity
import com.renretix.fwf.businesslogic.executor.FwfExecutor

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.renretix.routing.businesslogic.DeeplinkRouter

import com.renretix.food_discovery.utils.appendQueryParams

class FoodSearchMultiVerticalDeeplinkHandlerDelegate(
    private val fwfExecutor: FwfExecutor,
    private val deeplinkRouter: DeeplinkRouter,
    private val dispatcher: CoroutineDispatcher
) {

    fun goToActivity(source: Activity, queryParams: Map<String, String>) {
        // The weak reference keeps the pending flag lookup from holding the activity in memory.
        val activityWeakRef = WeakReference(source)
        CoroutineScope(dispatcher).launch {
            fwfExecutor.getFeature(
                MIGRATION_FLAG,
                false,
                true,
                false
            ) { value ->
                val activity = activityWeakRef.get() ?: return@getFeature
                // Router calls and startActivity are posted to the activity's UI thread, whatever
                // thread the flag callback arrives on.
                activity.runOnUiThread {
                    if (value.isEnabled) {
                        val uri = appendQueryParams(MULTIVERTICAL_MIGRATED_DEEPLINK, queryParams)
                        deeplinkRouter.resolveDeeplink(activity, uri, false)
                    } else {
                        val intent = Intent(activity, FoodSearchMultiVerticalActivity::class.java)
                        // Inside this lambda, value shadows the flag result and stands for each
                        // query param's value.
                        queryParams.forEach { (key, value) ->
                            intent.putExtra(key, value)
                        }
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    companion object {
        const val MIGRATION_FLAG = "searchx-module-migration-enabled"
        private const val MULTIVERTICAL_MIGRATED_DEEPLINK = "renretix://searchx/search-multivertical"
    }
}
