/*
 * Like Render but typed to BaseComponentDataV2, so V1 and V2 components can't mix.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.render

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDataV2

data class RenderV2(
    val components: List<BaseComponentDataV2>
)
