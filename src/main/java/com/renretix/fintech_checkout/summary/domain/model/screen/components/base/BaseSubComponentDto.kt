package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

/**
 * A section of a summary component's payload (price box and payment instrument sections); [type] is
 * the section's "type" string, which the sub-component commands map by.
 */
abstract class BaseSubComponentDto(
    val type: String,
)
