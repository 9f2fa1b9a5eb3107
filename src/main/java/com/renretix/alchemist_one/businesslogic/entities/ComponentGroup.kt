package com.renretix.alchemist_one.businesslogic.entities

import com.renretix.alchemist_one.view.BaseController

/**
 * State of a component after a broker update.
 */
enum class Status { ADDED, UPDATED, RECREATED, FAILED, REMOVED }

/**
 * The [status] of the component with id [key].
 */
data class ComponentStatus(val key: String, val status: Status)

/**
 * A group of components of a screen with the [statuses] of their last update and the controller
 * that draws each, by component id.
 */
data class ComponentGroup(
    val components: List<ComponentDTO>,
    val statuses: List<ComponentStatus>,
    val controllers: Map<String, BaseController<ComponentDTO>>,
)
