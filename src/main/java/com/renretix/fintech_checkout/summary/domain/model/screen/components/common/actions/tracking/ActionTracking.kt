/*
 * Holds a tracking event name and its attribute map, both nullable.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.tracking

import java.io.Serializable

data class ActionTracking(
    val event: String?,
    val attributes: Map<String, Any>?
) : Serializable
