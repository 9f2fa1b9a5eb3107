/*
 * Renders a TicketIconItemConfiguration as a TicketIconItemRow, creating the row from the parent's
 * context and forwarding each model to it.
 */
package com.renretix.orderui.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.orderui.view.customviews.TicketIconItemRow
import com.renretix.orderui.view.uimodels.TicketIconItemConfiguration

internal class TicketIconAmountViewRender : ViewRenderer<TicketIconItemConfiguration, TicketIconItemRow>(TicketIconItemConfiguration::class) {
    override fun create(parent: ViewGroup): TicketIconItemRow = TicketIconItemRow(parent.context)

    /**
     * The position is ignored; all display state comes from the model.
     */
    override fun bind(view: TicketIconItemRow, model: TicketIconItemConfiguration, position: Int) {
        view.bind(model)
    }
}
