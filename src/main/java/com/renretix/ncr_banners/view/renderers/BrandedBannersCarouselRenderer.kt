/*
 * Renders a carousel initialization model as a list item by inflating a layout that already
 * contains the carousel component and passing the model straight to that component's bind. Unlike
 * the provider, this takes the component from the layout instead of constructing it in code.
 */
package com.renretix.ncr_banners.view.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.ncr_banners.R
import com.renretix.ncr_banners.view.customviews.BrandedBannersCarouselComponent
import com.renretix.ncr_banners.view.uimodels.CarouselComponentInitializeUIModel

internal class BrandedBannersCarouselRenderer : ViewRenderer<CarouselComponentInitializeUIModel, View>(CarouselComponentInitializeUIModel::class), PeyaKoinComponent {

    override fun create(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.layout_simple_branded_banner, parent, false)
    }

    override fun bind(view: View, model: CarouselComponentInitializeUIModel, position: Int) {
        // The inflated layout must contain a view with id carouselComponent of this type, or bind
        // fails.
        view.findViewById<BrandedBannersCarouselComponent>(
            R.id.carouselComponent
        ).bind(model)
    }
}
