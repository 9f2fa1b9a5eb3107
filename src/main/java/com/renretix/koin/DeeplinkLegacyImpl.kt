/*
 * Adapts DeepLinkDelegate to LegacyDeeplinkDelegate by forwarding both calls unchanged.
 */
package com.renretix.koin

import android.app.Activity
import com.airbnb.deeplinkdispatch.DeepLinkResult
import com.renretix.access.splash.DeepLinkDelegate
import com.renretix.deeplinks.AppDeepLinkModuleLoader
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkDelegate

class DeeplinkLegacyImpl : LegacyDeeplinkDelegate {

    /**
     * Built once, when this object is created, with the app's module loader. Both overrides reuse
     * it, so each dispatch and each URI check goes through the same loader.
     */
    val deepLinkDelegate = DeepLinkDelegate(AppDeepLinkModuleLoader())

    override fun dispatchFrom(activity: Activity): DeepLinkResult {
        return deepLinkDelegate.dispatchFrom(activity)
    }

    override fun supportsUri(data: String): Boolean {
        return deepLinkDelegate.supportsUri(data)
    }
}
