package com.renretix.shopdetailweb.businesslogic.deeplink

import com.renretix.di.core.PeyaKoinComponent
import android.app.Activity

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.food_commons.businesslogic.entities.FoodProductConfigNavArg
import com.renretix.food_commons.commons.FoodProductConfigFlows
import com.renretix.models.extensions.empty
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/productConfigurationFromWeb"])
@NoHostDeepLink(["//productConfigurationFromWeb"])
@WebDeepLink(["/productConfigurationFromWeb"])
internal class FoodProductConfigDeeplinkHandler : BaseDeeplinkHandler(), PeyaKoinComponent {

    // Resolved from the root Koin scope on first use
    private val productConfigFlows by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved lazily without synchronization, which assumes deep links are only handled on
        // one thread.
        getKoin().get<FoodProductConfigFlows>()
    }

    /**
     * A missing or non-numeric restaurantId falls back to 0 and a missing itemId to an empty
     * string, and navigation still runs.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        productConfigFlows.navigateToProductConfig(
            source = source,
            productConfigNavArg = FoodProductConfigNavArg(
                shopId = queryParams["restaurantId"]?.toLongOrNull() ?: 0L,
                productId = queryParams["itemId"] ?: String.empty()
            )
        )
    }
}
