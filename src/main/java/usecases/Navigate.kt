package usecases

import android.app.Activity
import com.renretix.routing.businesslogic.DeeplinkRouter

/** Opens [deeplink] from [activity] through the app's router, the activity staying open beneath. */
class Navigate(private val deeplinkRouter: DeeplinkRouter) {
    operator fun invoke(activity: Activity, deeplink: String) {
        deeplinkRouter.resolveDeeplink(activity, deeplink, false)
    }
}
