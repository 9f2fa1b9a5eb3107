/*
 * Registers a callback for the "lazyComponentInteraction" interaction, which turns a deeplink
 * event's data into an InitCartUseCase and passes it to the caller. Nothing is listened for until
 * registerLazyComponentInteraction runs, and every call registers under that same key.
 */
package com.renretix.qc_category_detail.presentation.screen_interactions

import com.renretix.alchemist_one.interactions.service.InteractionRegister
import events.DeeplinkEvent

internal class AlchemistComponentActionRegister(
    private val interactionRegister: InteractionRegister,
) : BottomNavigationService {

    override fun registerLazyComponentInteraction(onLazyComponentLoaded: (InitCartUseCase) -> Unit) {
        // Reads the lazy component payload and hands it to the caller; events without data are ignored.
        interactionRegister.register("lazyComponentInteraction") { event: DeeplinkEvent? ->
            event?.data?.let { data ->
                val categoryId = data.getValue("categoryId") as String
                val replaceId = data.getValue("replaceId") as String
                val path = data.getValue("path") as String
                // Body uses a safe cast, so a value that is not a map reaches the use case as
                // null.
                val body = data.getValue("body") as? Map<*, *>
                onLazyComponentLoaded(InitCartUseCase(categoryId, replaceId, path, body))
            }
        }
    }
}
