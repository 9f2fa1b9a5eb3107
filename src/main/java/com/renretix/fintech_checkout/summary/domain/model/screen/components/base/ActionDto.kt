package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

import java.io.Serializable

/**
 * An action of the summary screen's payload. [type] is the payload's "type" string, which
 * BaseActionDeserializer reads to pick the subclass; subclasses built by Gson leave it to the payload.
 */
abstract class ActionDto(
    val type: String? = null,
) : Serializable
