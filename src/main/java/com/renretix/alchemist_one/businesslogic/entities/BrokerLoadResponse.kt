package com.renretix.alchemist_one.businesslogic.entities

import com.renretix.alchemist.lite.model.event.BETrackingComponentEvent

/**
 * What a broker loaded: the screen's components with their statuses and controllers ([content]),
 * and the screen's own tracking events (those of its root component), null when it has none; on a screen split into
 * header, body and footer, the components of each part.
 */
data class BrokerLoadResponse(
    val content: ComponentGroup,
    val trackingEvents: List<BETrackingComponentEvent>? = null,
    val header: ComponentGroup = ComponentGroup(emptyList(), emptyList(), emptyMap()),
    val body: ComponentGroup = ComponentGroup(emptyList(), emptyList(), emptyMap()),
    val footer: ComponentGroup = ComponentGroup(emptyList(), emptyList(), emptyMap()),
)
