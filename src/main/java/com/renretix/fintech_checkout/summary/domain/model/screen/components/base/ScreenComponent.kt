package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

import com.renretix.fintech_checkout.summary.data.model.TypeDto

/**
 * A component of the summary screen's render payload, which BaseComponentDeserializer builds from its
 * "type" object.
 */
abstract class ScreenComponent(
    val type: TypeDto,
)
