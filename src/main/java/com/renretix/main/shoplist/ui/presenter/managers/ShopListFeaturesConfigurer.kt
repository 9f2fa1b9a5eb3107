/*
 * Requests a set of feature flags from a MultiFwfBuilder and records a few results in the
 * manager's shoppingSession. Because the class is a Function1, an instance can be passed wherever
 * a (MultiFwfBuilder) -> Unit is expected and is then invoked with the builder. Most callbacks
 * only read the session. Three callbacks copy their flag's isEnabled into session fields, and one
 * sends it to AnalyticsTracker.
 */
package com.renretix.main.shoplist.ui.presenter.managers

import analytics.AnalyticsTracker
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.main.funwithflags.Features

class ShopListFeaturesConfigurer(private val manager: ShopListFwfManager) : Function1<MultiFwfBuilder, Unit> {
    override fun invoke(builder: MultiFwfBuilder) {
        // Inside with, every get, getSimple and getWithDefault call below resolves against
        // builder.
        with(builder) {
            // Most flags are only requested; their callbacks read the session but store nothing.
            get(Features.BANNER_SHOPLIST.value, false, true) { manager.shoppingSession }
            get(Features.PICKUP_POINT.value, false, true) { manager.shoppingSession }
            get(
                Features.LAUNCHER_GOTO_RESTAURANT_BUTTON.value
            ) { manager.shoppingSession }
            get(Features.ORDER_STATUS_USER_ORDERS.value, false, true) { manager.shoppingSession }
            get(
                Features.ORDER_STATUS_RIDER_RIVIEW.value, false, true
            ) { manager.shoppingSession }
            get(
                Features.NEW_VERTICALS_REVIEW.value, false, true
            ) { manager.shoppingSession }
            get(
                Features.ORDER_STATUS_DELAY_MESSAGE.value, false, true
            ) { manager.shoppingSession }
            get(
                Features.ORDER_STATUS_DELIVERY_BY_LABEL.value, false, true
            ) { manager.shoppingSession }
            get(
                Features.FEATURE_PRODUCT_NEW_LAYOUT.value, false, true
            ) { manager.shoppingSession.featureProductNewLayout = isEnabled }
            get(Features.ON_TIME_OR_FREE.value, false, true) { manager.shoppingSession }
            get(Features.AB_REST_CUISINE_COMPONENT.value, false, true) { manager.shoppingSession.isAbRestCuisineComponent = isEnabled }
            get(Features.AND_SHOPDETAILS_PRICEPS.value) { manager.shoppingSession }
            get(Features.AND_SHOP_DETAIL_SORTING_MENU.value, false, false) {
                manager.shoppingSession
            }

            with(manager.shoppingSession) {
                // The launcher tooltip flag is requested only while either tooltip field is still
                // null. This check runs when the builder is configured, not inside the callback.
                if (this.launcherTooltip == null || this.launcherTooltipCache == null) {
                    get(Features.LAUNCHER_TOOLTIP.value, false, true) {
                        // Only launcherTooltip is written here and launcherTooltipCache is left as
                        // it is, so while the cache field stays null this flag is requested on
                        // every invocation.
                        manager.shoppingSession.launcherTooltip = isEnabled
                    }
                }
            }

            // This callback changes no session state and only reports the flag's isEnabled to
            // AnalyticsTracker.
            getWithDefault(
                Features.AND_COMPLAINTS_BOOK.value,
                false,
                true,
                true
            ) { AnalyticsTracker.track(isEnabled) }
            getSimple(
                Features.AND_COURIER_ORDER_STATUS.value,
                true
            ) { manager.shoppingSession }
            getSimple(
                Features.AND_COURIER_REPEAT_ORDER.value,
                true
            ) { manager.shoppingSession }
            // This request and the next one use literal key strings instead of Features constants.
            getWithDefault(
                "and-restaurants-featureproduct",
                false,
                true,
                true
            ) { manager.shoppingSession }
            getWithDefault(
                "and-launcher-featureproduct",
                false,
                true,
                true
            ) { manager.shoppingSession }
            // This getSimple call passes false as its second argument, where the two earlier
            // getSimple calls pass true.
            getSimple(
                Features.AND_PLUS_SUBSCRIPTION_DISABLED.value,
                false
            ) { manager.shoppingSession }
        }
    }
}
