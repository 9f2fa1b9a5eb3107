/*
 * Adapts a DeepLinkDelegate built on AppDeepLinkModuleLoader to the LegacyDeeplinkDelegate
 * interface, passing activity dispatch and URI support checks straight to it.
 */
package com.renretix.di.koin

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.deeplinkdispatch.DeepLinkResult
import com.renretix.access.initialization.DeepLinkDelegate
import com.renretix.deeplinks.AppDeepLinkModuleLoader
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkDelegate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class DeeplinkLegacyImpl @Inject constructor() : LegacyDeeplinkDelegate {
    /**
     * Built once per instance, so the singleton scope keeps a single delegate and loader for all
     * callers.
     */
    private val deepLinkDelegate = DeepLinkDelegate(AppDeepLinkModuleLoader())

    override fun dispatchFrom(activity: Activity): DeepLinkResult = deepLinkDelegate.dispatchFrom(activity)

    override fun supportsUri(data: String): Boolean = deepLinkDelegate.supportsUri(data)
}
