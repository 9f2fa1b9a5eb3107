package com.renretix.food_discovery.view.alchemistone

import android.app.Activity
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.routing.businesslogic.DeeplinkRouter
import javax.inject.Inject

/**
 * Opens the link of a component's "navigate" interaction (its "targetUrl") from the screen that shows
 * the component; an interaction without a link opens nothing.
 */
class NavigateInteractionResolver(
    private val activity: Activity,
    private val deeplinkRouter: DeeplinkRouter,
) {

    fun resolve(event: InteractionEvent?) {
        val targetUrl = event?.data?.get(TARGET_URL) as? String ?: return
        deeplinkRouter.resolveDeeplink(activity, targetUrl, false)
    }

    /** Makes the resolver of a screen. */
    class Factory @Inject constructor(private val deeplinkRouter: DeeplinkRouter) {
        fun create(activity: Activity): NavigateInteractionResolver = NavigateInteractionResolver(activity, deeplinkRouter)
    }

    companion object {
        const val NAVIGATE_INTERACTION_ID = "navigate"
        private const val TARGET_URL = "targetUrl"
    }
}

/** Has [resolver] answer the screen's "navigate" interactions. */
fun InteractionRegister.registerNavigation(resolver: NavigateInteractionResolver) {
    register(NavigateInteractionResolver.NAVIGATE_INTERACTION_ID to resolver::resolve)
}
