/*
 * Reports a like/dislike change as an updated event on the broker's event handler, using the
 * component's id and passing the caller's bundle, null included, straight through.
 */
package com.renretix.fenix_bdui.view.prerevamp.likedislike

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

/**
 * Publishes the like/dislike selection change (its updated event) through the screen's broker.
 */
internal class FenixLikeDislikeViewModel : ComponentViewModel() {

    /**
     * Assigned in bindAppComponent; calling updateThumb before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventHandler: EventHandler

    fun bindAppComponent(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun updateThumb(dto: ComponentDTO, bundle: Map<String, Any?>?) {
        eventHandler.sendEvent(dto.id, EventTrigger.UPDATED, bundle)
    }
}
