/*
 * Renders an AddVoucherItemConfiguration as an AddVoucherItemRow: create builds the row from the
 * parent's context and bind passes the model on.
 */
package com.renretix.orderui.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.orderui.view.customviews.AddVoucherItemRow
import com.renretix.orderui.view.uimodels.AddVoucherItemConfiguration

/**
 * The model class given to ViewRenderer names the configuration type this renderer handles.
 */
internal class TicketAddVoucherViewRender : ViewRenderer<AddVoucherItemConfiguration, AddVoucherItemRow>(AddVoucherItemConfiguration::class) {
    override fun create(parent: ViewGroup): AddVoucherItemRow = AddVoucherItemRow(parent.context)

    override fun bind(view: AddVoucherItemRow, model: AddVoucherItemConfiguration, position: Int) {
        view.bind(model)
    }
}
