package com.renretix.my_account.common.deeplink

import android.app.Activity

/**
 * Interface to interact with other modules of the application.
 */
interface InternalDeepLinkNavigation {
    /**
     * Opens a screen with the given resource identifier.
     *
     * @param activity source activity from where to open the new screen.
     * @param link target screen resource identifier.
     * @param origin tracking origin for metric analysis, if applies.
     */
    fun navigate(activity: Activity, link: String, origin: String? = null)
}
