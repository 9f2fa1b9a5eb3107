package com.renretix.groceries_basket.view.helpers

import android.app.Activity
import com.renretix.routing.businesslogic.DeeplinkRouter
import javax.inject.Inject

/** Opens the basket's links from [Activity]s through the app's deeplink router. */
class DeeplinkNavigator @Inject constructor(private val deeplinkRouter: DeeplinkRouter) {

    /** Opens [url] from [activity]; [finishActivity] closes the activity once the link opened. */
    fun navigate(activity: Activity, url: String, finishActivity: Boolean) {
        deeplinkRouter.resolveDeeplink(activity, url, finishActivity)
    }
}
