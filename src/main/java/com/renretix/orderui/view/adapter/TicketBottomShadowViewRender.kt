/*
 * Renders a TicketBottomShadowConfiguration as a TicketBottomShadowRow, building the row from the
 * parent's context and leaving all drawing to the row's own bind.
 */
package com.renretix.orderui.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.orderui.view.customviews.TicketBottomShadowConfiguration
import com.renretix.orderui.view.customviews.TicketBottomShadowRow

internal class TicketBottomShadowViewRender : ViewRenderer<TicketBottomShadowConfiguration, TicketBottomShadowRow>(TicketBottomShadowConfiguration::class) {
    override fun create(parent: ViewGroup): TicketBottomShadowRow = TicketBottomShadowRow(parent.context)

    /**
     * The position is unused; the row depends only on its model.
     */
    override fun bind(view: TicketBottomShadowRow, model: TicketBottomShadowConfiguration, position: Int) {
        view.bind(model)
    }
}
