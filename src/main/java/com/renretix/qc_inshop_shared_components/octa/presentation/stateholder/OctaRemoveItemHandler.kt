/*
 * Turns interaction events into remove-item calls. invoke passes the event data, or null for a
 * null event, and launches onOctaRemoveItem in the given scope, so it returns without waiting.
 */
package com.renretix.qc_inshop_shared_components.octa.presentation.stateholder

import com.renretix.alchemist_one.interactions.service.InteractionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OctaRemoveItemHandler(
    private val coroutineScope: CoroutineScope,
    private val inShopOctaStateHolder: InShopOctaStateHolder
) : (InteractionEvent?) -> Unit {
    override fun invoke(event: InteractionEvent?) {
        handleParameters(event?.data)
    }

    public fun handleParameters(parameters: Map<String, Any?>?) {
        coroutineScope.launch { inShopOctaStateHolder.onOctaRemoveItem(parameters) }
    }
}
