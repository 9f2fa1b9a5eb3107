/*
 * Opens the QC search vertical from a source activity, routing by the
 * "searchx-module-migration-enabled" feature flag. goToActivity launches a coroutine on the
 * injected dispatcher and requests the flag through fwfExecutor.execute; the callback returns
 * early if the activity has been collected, otherwise it hops to the activity's UI thread. There,
 * an enabled flag builds a URL with DeeplinkBuilder from the searchx deeplink and the query params
 * and passes it to deeplinkRouter.navigate, while a disabled flag starts QCSearchVerticalActivity
 * with the params as string extras.
 */
package com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation

import android.app.Activity
import android.content.Intent
import com.renretix.food_discovery.view.activities.QCSearchVerticalActivity
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

class QCSearchVerticalDeeplinkHandlerDelegate(
    private val fwfExecutor: FwfExecutor,
    private val deeplinkRouter: DeeplinkRouter,
    private val dispatcher: CoroutineDispatcher,
) {

    fun goToActivity(source: Activity, queryParams: Map<String, String>) {
        // Holding the activity weakly means a slow flag lookup does not keep a closed screen
        // alive.
        val activityReference = WeakReference(source)
        CoroutineScope(dispatcher).launch {
            fwfExecutor.execute(
                "searchx-module-migration-enabled",
                false,
                true,
                false,
                { flag ->
                    val activity = activityReference.get() ?: return@execute
                    activity.runOnUiThread {
                        if (flag.isEnabled) {
                            val finalUrl = DeeplinkBuilder.build(
                                QC_VERTICAL_MIGRATED_DEEPLINK,
                                queryParams,
                            )
                            // The activity passed here is the weakly held one, confirmed still
                            // reachable when the callback ran.
                            deeplinkRouter.navigate(activity, finalUrl, false)
                        } else {
                            val intent = Intent(activity, QCSearchVerticalActivity::class.java).apply {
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
        @Deprecated("Please use scopes: $SCOPE_PRODUCT_SEARCH, $SCOPE_FOOD_SEARCH")
        const val QC_VERTICAL_MIGRATED_DEEPLINK = "renretix://searchx/search-vertical-qc"
    }
}
