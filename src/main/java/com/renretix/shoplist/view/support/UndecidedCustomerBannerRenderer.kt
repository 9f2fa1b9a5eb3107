/*
 * Connects UndecidedCustomerBannerViewType rows to UndecidedCustomerBannerComponent views. create
 * builds a new component from the parent's context, and bind passes the model and the adapter
 * position to that component.
 */
package com.renretix.shoplist.view.support

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.shoplist.view.component.undecidedclients.UndecidedCustomerBannerComponent

class UndecidedCustomerBannerRenderer : ViewRenderer<UndecidedCustomerBannerViewType, UndecidedCustomerBannerComponent>(
    modelClass = UndecidedCustomerBannerViewType::class
) {
    override fun create(parent: ViewGroup): UndecidedCustomerBannerComponent {
        return UndecidedCustomerBannerComponent(parent.context)
    }

    override fun bind(
        view: UndecidedCustomerBannerComponent,
        model: UndecidedCustomerBannerViewType,
        position: Int
    ) {
        view.bind(model, position)
    }
}
