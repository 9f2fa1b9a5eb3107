/*
 * Legacy deeplink contract: check whether a URI string is supported, then dispatch from an
 * activity to get a DeepLinkResult.
 */
package com.renretix.routing.businesslogic.legacy

import android.app.Activity
import com.airbnb.deeplinkdispatch.DeepLinkResult

@Deprecated("Used ONLY by Legacy deeplink handler implementation")
interface LegacyDeeplinkDelegate {

    fun supportsUri(data: String): Boolean

    fun dispatchFrom(activity: Activity): DeepLinkResult
}
