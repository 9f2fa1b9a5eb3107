package com.renretix.product_replacement.view.activities.replacementfeedbackflow

import com.renretix.alchemist_one.businesslogic.managers.ActionHandler

/** A replacement screen's "deeplink" action: the screen opens the link the action carries. */
class DeeplinkActionHandler(private val onDeeplink: (String) -> Unit) : ActionHandler {
    override val actionId: String = "deeplink"

    override fun handle(properties: Map<String, Any?>) {
        onDeeplink(properties[DEEPLINK]?.toString() ?: return)
    }

    private companion object {
        const val DEEPLINK = "deeplink"
    }
}
