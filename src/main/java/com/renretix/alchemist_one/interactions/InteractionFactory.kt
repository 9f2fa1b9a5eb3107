package com.renretix.alchemist_one.interactions

import com.renretix.alchemist_one.engine.ui.Interaction
import com.renretix.alchemist_one.engine.ui.Interactions

/**
 * Looks up the interaction of a component for a trigger.
 */
object InteractionFactory {

    /**
     * The interaction of [interactions] fired by [trigger] for [componentActionId], or null.
     */
    fun findInteraction(interactions: Interactions, trigger: String, componentActionId: String?): Interaction? =
        interactions.findInteraction(trigger, componentActionId)
}
