/*
 * Holds one render's BaseComponentData list in the given order.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.render

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentData

data class Render(
    val components: List<BaseComponentData>
)
