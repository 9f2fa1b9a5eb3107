package com.renretix.alchemist_one.businesslogic.entities

import com.renretix.alchemist_one.api.data.dto.EventsResponse
import com.renretix.alchemist_one.view.BaseController

/**
 * A part of a screen that a broker fetched apart from its template (a dynamic content's callback): the part's
 * [events] and its [components], each with the controller that draws it.
 */
data class AlchemistState(
    val events: EventsResponse?,
    val components: ComponentItems,
)

/** A fetched part's components by id, in the server's order, each with the controller that draws it. */
data class ComponentItems(
    val items: Map<String, BaseController<ComponentDTO>>,
)
