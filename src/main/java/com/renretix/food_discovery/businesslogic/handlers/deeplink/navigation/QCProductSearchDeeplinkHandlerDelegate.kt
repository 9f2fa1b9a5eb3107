/*
 * Opens the QC product search screen from a source activity, picking the route by the
 * "searchx-module-migration-enabled" feature flag. goToActivity launches a coroutine on the
 * injected dispatcher and fetches the flag through fwfExecutor. On the activity's UI thread it
 * either resolves a searchx deeplink carrying the query params through the router, or starts
 * QCProductSearchActivity with each param as a string extra. The activity is held weakly, and
 * nothing happens if it is gone when the flag arrives.
 */
package com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation

import android.app.Activity
import android.content.Intent
import com.renretix.food_discovery.view.activities.QCProductSearchActivity
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.food_discovery.utils.appendQueryParams

class QCProductSearchDeeplinkHandlerDelegate(
    private val fwfExecutor: FwfExecutor,
    private val deeplinkRouter: DeeplinkRouter,
    private val dispatcher: CoroutineDispatcher,
) {

    fun goToActivity(source: Activity, queryParams: Map<String, String>) {
        val activityReference = WeakReference(source)
        CoroutineScope(dispatcher).launch {
            fwfExecutor.getFeature(
                "searchx-module-migration-enabled",
                false,
                true,
                false,
                { flag ->
                    val activity = activityReference.get() ?: return@getFeature
                    activity.runOnUiThread {
                        if (flag.isEnabled) {
                            // appendQueryParams adds the same map that the other branch puts into
                            // extras, so both routes receive identical parameters.
                            val finalUrl = appendQueryParams(PRODUCT_SEARCH_MIGRATED_DEEPLINK, queryParams)
                            deeplinkRouter.resolveDeeplink(activity, finalUrl, false)
                        } else {
                            // An empty map yields an intent with no extras; keys cannot repeat
                            // because the input is a Map.
                            val intent = Intent(activity, QCProductSearchActivity::class.java).apply {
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
        @Deprecated("Please use scope: SCOPE_PRODUCT_SEARCH.INLINE_DISCOVERY_SEARCH_MODULE")
        const val PRODUCT_SEARCH_MIGRATED_DEEPLINK = "renretix://searchx/search-products-qc"
    }
}
