/*
 * Creates a ShopDemandView per item and, on each bind, hands it the close and response callbacks
 * stored here before starting its data load for the model's shop.
 */
package com.renretix.detail.views.component.demand

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.detail.entities.ui.DemandCapacity
import com.renretix.detail.entities.ui.ShopDemandUIModelRenderer

class ShopDemandRenderer : ViewRenderer<ShopDemandUIModelRenderer, ShopDemandView>(ShopDemandUIModelRenderer::class) {

    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Both callbacks default to no-ops, so binding before they are registered is allowed.
     */
    private var onCloseClick: () -> Unit = {}
    private var onResponse: (DemandCapacity) -> Unit = {}

    fun onCloseClick(onClick: () -> Unit) {
        onCloseClick = onClick
    }

    fun onResponse(onResponse: (DemandCapacity) -> Unit) {
        this.onResponse = onResponse
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun bind(view: ShopDemandView, model: ShopDemandUIModelRenderer, position: Int) {
        // Callbacks go in before initComponent so a response from the load reaches the current
        // handler.
        view.onCloseClick(onCloseClick)
        view.onResponse(onResponse)
        view.initComponent(model)
    }

    override fun create(parent: ViewGroup): ShopDemandView {
        return ShopDemandView(parent.context)
    }
}
