package com.renretix.alchemist_one.interactions.dispatch

import com.renretix.alchemist_one.engine.ui.Interaction
import com.renretix.alchemist_one.interactions.service.InteractionTrigger

/**
 * Fires a component's [Interaction] at the screen's [InteractionTrigger].
 */
object InteractionDispatcher {

    /**
     * Sends [interaction] with its server properties; [params] of the call are added and win over
     * properties of the same key.
     */
    fun dispatch(interaction: Interaction, trigger: InteractionTrigger, params: Map<String, Any?>?) {
        trigger.send(interaction.id, interaction.properties + params.orEmpty())
    }
}
