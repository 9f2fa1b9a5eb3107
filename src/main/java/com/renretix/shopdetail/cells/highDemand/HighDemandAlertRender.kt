/*
 * Plugs the high-demand alert into the ViewRenderer-based list. create builds a new
 * HighDemandAlertView from the parent's context, and bind is left empty because the model holds no
 * data.
 */
package com.renretix.shopdetail.cells.highDemand

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.baseui.components.adapters.renderer.ViewRenderer

@StabilityInferred(parameters = 0)
class HighDemandAlertRender : ViewRenderer<HighDemandAlertViewModel, HighDemandAlertView>(HighDemandAlertViewModel::class) {

    override fun create(parent: ViewGroup): HighDemandAlertView {
        return HighDemandAlertView(parent.context)
    }

    override fun bind(view: HighDemandAlertView, model: HighDemandAlertViewModel, position: Int) {
    }
}
