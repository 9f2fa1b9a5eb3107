/*
 * Opens a vertical's screen by building a deep link from the business id and the app domain, then
 * passing it to the navigation command with an Activity context.
 */
package com.renretix.checkout.businesslogic.handlers

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.utils.DeeplinkUtils
import com.renretix.commons.properties.AppProperties

class CheckoutNavigationHelper(
    val navigation: NavigationCommandI,
    private val appProperties: AppProperties
) {
    @Throws(RuntimeException::class)
    fun toVerticalUsingDeepLink(context: Context, businessId: String) {
        // Any non-Activity context is rejected with a RuntimeException before a link is built.
        if (context !is Activity) {
            throw RuntimeException("context not is activity instance")
        }

        val deepLink: Uri = DeeplinkUtils.buildVerticalDeeplink(
                vertical = businessId,
                domain = appProperties.appDomain,
        )
        navigation.launchDeeplink(context, deepLink)
    }
}
