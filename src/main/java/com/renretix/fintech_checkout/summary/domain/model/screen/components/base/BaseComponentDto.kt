/*
 * Subclasses fix their component TypeDto by passing it to this constructor.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

import com.renretix.fintech_checkout.summary.data.model.TypeDto

abstract class BaseComponentDto(
    val type: TypeDto
)
