/*
 * Routes product-list deep links. With a known location, the URI goes to the product-list
 * navigation controller; otherwise the base class's legacy home-screen flow handles it. A missing
 * URI, or a link the controller refuses, ends in the optional failure callback.
 */
package com.renretix.productlist.navigation

import android.app.Activity
import android.net.Uri

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.productlist.navigation.controller.ProductListNavController

import org.koin.core.component.inject

@NoHostDeepLink(["//product-list"])
@WebDeepLink(["/product-list"])
@AppDeepLink(["/product-list"])
class ProductListDeepLinkHandler : SafeLocationDeepLinkHandler() {
    private val navController: ProductListNavController by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A null uri skips both branches and goes straight to failedEvaluation.
        uri?.let { uri ->
            if (currentCoordinate.isNonDefaultValue()) {
                navigate(source, uri, failedEvaluation)
            } else {
                navigateUsingLegacyDeepLink(source, uri)
            }
        } ?: failedEvaluation?.invoke()
    }

    private fun navigate(source: Activity, data: Uri, failedEvaluation: (() -> Unit)?) =
        with(navController) {
            // When openDeepLink returns false, the link was not handled, so the caller's fallback
            // runs.
            if (!openDeepLink(source, data, DEEP_LINK_ORIGIN)) {
                failedEvaluation?.invoke()
            }
        }

    companion object {
        private const val DEEP_LINK_ORIGIN = "deeplink"
    }
}
