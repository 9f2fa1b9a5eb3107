/*
 * Routes a favorites deeplink to one of two destinations, chosen by a remote feature flag.
 * handleDeeplink asks FwfExecutor for the flag and decides only inside the result lambda, so
 * navigation happens whenever that lambda runs. Each branch builds a deeplink with only a host set
 * and hands it to DeeplinkRouter along with the source Activity.
 */
package com.renretix.my_account.deeplink

import android.app.Activity
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

internal class MyAccountFavoritesCustomHandler(
    private val fwfExecutor: FwfExecutor,
    private val deeplinkRouter: DeeplinkRouter,
) : BaseDeeplinkHandler(false) {

    override fun handleDeeplink(source: Activity, callback: (() -> Unit)?) {
        fwfExecutor.getFeature(MY_FAVORITES_FLAG) {
            when (it.isEnabled) {
                true -> {
                    navigateToNewFavorites(source)
                }
                false -> {
                    navigateToOldFavorites(source)
                }
            }
        }
    }

    private fun navigateToOldFavorites(source: Activity) {
        val oldFavoritesUrl = DeeplinkBuilder()
            .host(OLD_FAVORITES_HOST)
            .build(false)
        deeplinkRouter.resolveDeeplink(source, oldFavoritesUrl, false)
    }

    private fun navigateToNewFavorites(source: Activity) {
        val newFavoritesUrl = DeeplinkBuilder()
            .host(NEW_FAVORITES_HOST)
            .build(false)
        deeplinkRouter.resolveDeeplink(source, newFavoritesUrl, false)
    }

    companion object {
        /**
         * This key is looked up in handleDeeplink. An enabled flag sends the user to
         * NEW_FAVORITES_HOST, and a disabled one to OLD_FAVORITES_HOST.
         */
        private const val MY_FAVORITES_FLAG = "and-favorites-new-module-enabled"
        private const val NEW_FAVORITES_HOST = "favorites"
        private const val OLD_FAVORITES_HOST = "myFavorites"
    }
}
