/*
 * Renders an OrderBottomItemConfiguration as an OrderBottomItemRow: create builds the row from the
 * parent's context, bind forwards the model.
 */
package com.renretix.orderui.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.orderui.view.customviews.OrderBottomItemConfiguration
import com.renretix.orderui.view.customviews.OrderBottomItemRow

/**
 * OrderBottomItemConfiguration carries no fields of its own, so its class alone selects this
 * renderer.
 */
internal class TicketBottomViewRender : ViewRenderer<OrderBottomItemConfiguration, OrderBottomItemRow>(OrderBottomItemConfiguration::class) {
    override fun create(parent: ViewGroup): OrderBottomItemRow = OrderBottomItemRow(parent.context)

    override fun bind(view: OrderBottomItemRow, model: OrderBottomItemConfiguration, position: Int) {
        view.bind(model)
    }
}
