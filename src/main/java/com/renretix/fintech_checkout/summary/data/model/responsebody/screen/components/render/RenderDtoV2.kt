/*
 * Wraps a nullable component list; as a plain class, it gets no generated equals.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.render

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto

class RenderDtoV2(
    val components: List<BaseComponentDto>?
)
