/*
 * Renders a TicketItemConfiguration as a TicketItemRow; create uses the parent's context and bind
 * hands the model to the row.
 */
package com.renretix.orderui.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.orderui.view.customviews.TicketItemRow
import com.renretix.orderui.view.uimodels.TicketItemConfiguration

internal class TicketItemViewRender : ViewRenderer<TicketItemConfiguration, TicketItemRow>(
    TicketItemConfiguration::class
) {
    override fun create(parent: ViewGroup): TicketItemRow = TicketItemRow(parent.context)

    /**
     * The position is not used when binding.
     */
    override fun bind(view: TicketItemRow, model: TicketItemConfiguration, position: Int) {
        view.bind(model)
    }
}
