/*
 * Chooses between the native food home screen and the web shop list when a food deeplink is
 * handled. resolveNavigation launches on the IO dispatcher and waits for the feature flag check,
 * which wraps fwfExecutor's callback in a suspend call. It then switches to Main to navigate,
 * because both routes start UI from the given Activity. The native route builds a food-home
 * deeplink carrying the same query parameters and routes it without finishing the caller. The web
 * route opens the shop list and runs qcFallback only if that flow reports an error.
 */
package com.renretix.main.deeplinks.helpers

import android.app.Activity
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import deeplinkmodel.Deeplink
import deeplinkrouter.DeeplinkRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import foodshoplist.FoodShoplistWebViewFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class FoodHomeNavigationResolver(
    private val fwfExecutor: FwfExecutor,
    private val deeplinkRouter: DeeplinkRouter,
    private val foodShoplistWebViewFlow: FoodShoplistWebViewFlow,
) {
    fun resolveNavigation(
        context: Activity,
        deeplink: Deeplink,
        parameters: HashMap<String, String>,
        qcFallback: () -> Unit,
    ) {
        CoroutineLauncher.launch(
            dispatcherType = DispatcherType.IO,
            block = {
                val isNativeEnabled = isFoodHomeNativeEnabled()

                withContext(Dispatchers.Main) {
                    if (isNativeEnabled) {
                        openFoodHomeDeeplink(context, parameters)
                    } else {
                        goToFoodShopListWeb(context, deeplink, parameters, qcFallback)
                    }
                }
            },
        )
    }

    // Native food home is enabled only for the Variation1 variant of the feature flag.
    private suspend fun isFoodHomeNativeEnabled(): Boolean =
        suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature(
                featureName = FEATURE_FLAG,
                isCommerceDefaultEnabled = false,
                isOverridable = true,
                isFCMEnabled = false,
            ) {
                // Resumes only while the awaiting coroutine is still active, so a callback that
                // arrives after cancellation is dropped.
                if (continuation.isActive) {
                    // Both conditions must hold. An enabled flag whose variation is "Control"
                    // yields false, while "variation1" passes because the comparison ignores case.
                    val enabled = isEnabled() &&
                        VARIATION1.equals(variation(), ignoreCase = true)
                    continuation.resume(enabled)
                }
            }
        }

    private fun goToFoodShopListWeb(
        context: Activity,
        deeplink: Deeplink,
        parameters: HashMap<String, String>,
        qcFallback: () -> Unit,
    ) {
        foodShoplistWebViewFlow.openShoplist(
            activity = context,
            businessType = deeplink.businessType,
            params = parameters,
            onError = {
                qcFallback()
            },
        )
    }

    private fun openFoodHomeDeeplink(context: Activity, parameters: HashMap<String, String>) {
        // The incoming parameters are copied unchanged into the food-home deeplink's query, so
        // {source=push} is routed as food-home with source=push.
        val url = DeeplinkBuilder().apply {
            host(FOOD_HOME_HOST)
            queryParams(parameters)
        }.build(false)

        deeplinkRouter.route(context, url, shouldFinish = false)
    }

    companion object {
        private const val FEATURE_FLAG = "and-food-home-native-flow"
        private const val VARIATION1 = "Variation1"
        private const val FOOD_HOME_HOST = "food-home"
    }
}
