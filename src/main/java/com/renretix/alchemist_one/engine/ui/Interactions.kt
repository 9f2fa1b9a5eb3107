package com.renretix.alchemist_one.engine.ui

/**
 * One server action of a component: fired for [trigger] (clicked, shown, ...), optionally only for
 * the part named [componentActionId]; [properties] travel with it to the interaction trigger.
 */
data class Interaction(
    val id: String,
    val trigger: String,
    val componentActionId: String? = null,
    val properties: Map<String, Any?> = emptyMap(),
)

/**
 * The interactions attached to a component.
 */
data class Interactions(val items: List<Interaction> = emptyList()) {

    /**
     * The interaction fired by [trigger] for [componentActionId] (null: the component itself).
     */
    fun findInteraction(trigger: String, componentActionId: String?): Interaction? =
        items.firstOrNull { it.trigger == trigger && it.componentActionId == componentActionId }
}
