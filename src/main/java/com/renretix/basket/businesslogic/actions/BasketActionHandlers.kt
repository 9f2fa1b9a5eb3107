package com.renretix.basket.businesslogic.actions

import android.app.Activity
import com.renretix.alchemist_one.businesslogic.managers.ActionHandler
import com.renretix.routing.businesslogic.DeeplinkRouter
import java.lang.ref.WeakReference

/**
 * The basket hub's action handlers: a cart's tap opens the link its action carries, its delete
 * button removes it.
 */
class DeeplinkActionHandler(
    private val activity: WeakReference<Activity>,
    private val deeplinkRouter: DeeplinkRouter,
) : ActionHandler {
    override val actionId: String = "deeplink"

    override fun handle(properties: Map<String, Any?>) {
        val deeplink = properties[DEEPLINK] as? String ?: return
        deeplinkRouter.resolveDeeplink(activity.get(), deeplink, false)
    }

    private companion object {
        const val DEEPLINK = "deeplink"
    }
}

/** The cart a delete button removes: its component, its cart and the link that deletes it. */
data class RemoveCartAction(val componentId: String, val cartGuid: String, val deleteUrl: String)

class RemoveCartActionHandler(private val onRemove: (RemoveCartAction) -> Unit) : ActionHandler {
    override val actionId: String = "remove_cart"

    override fun handle(properties: Map<String, Any?>) {
        onRemove(
            RemoveCartAction(
                componentId = properties[COMPONENT_ID]?.toString() ?: return,
                cartGuid = properties[CART_ID]?.toString() ?: return,
                deleteUrl = properties[DELETE_URL]?.toString() ?: return,
            )
        )
    }

    private companion object {
        const val COMPONENT_ID = "componentId"
        const val CART_ID = "cartId"
        const val DELETE_URL = "deleteUrl"
    }
}
