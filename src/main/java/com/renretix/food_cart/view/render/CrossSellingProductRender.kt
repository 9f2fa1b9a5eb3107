/*
 * Creates a CrossSellingProductView for each cross-selling model and binds it with settings stored
 * on the renderer: business type, variation, discount flag, one-click-to-add listener and click
 * callback. These settings are read at bind time, so they must be set before binding, and views
 * bound earlier keep the values they received. Every bound view is remembered so setClickable can
 * toggle them all together.
 */
package com.renretix.food_cart.view.render

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.view.customviews.CrossSellingProductView
import com.renretix.food_cart.view.customviews.OneClickToAddCustomView
import com.renretix.food_cart.view.uimodels.CrossSellingProductUIModel
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.utils.BusinessType

internal class CrossSellingProductRender : ViewRenderer<CrossSellingProductUIModel, CrossSellingProductView>(CrossSellingProductUIModel::class), PeyaKoinComponent {
    private var businessType: BusinessType? = null
    private var existDiscountOnList: Boolean = false
    private var onClick: (MenuProduct, Int) -> Unit = { _, _ -> }
    private var views: MutableList<CrossSellingProductView> = mutableListOf()
    /**
     * Read in bind; a bind before setOneClickCallback throws because this lateinit property is
     * still uninitialized.
     */
    private lateinit var onOneClickToAddListener: OneClickToAddCustomView.OnOneClickToAddListener
    /**
     * Stays null until setVariation is called and is passed to each view as is.
     */
    private var variation: String? = null

    fun existDiscountOnList(existDiscountOnList: Boolean) {
        this.existDiscountOnList = existDiscountOnList
    }

    fun setBusinessType(businessType: BusinessType?) {
        this.businessType = businessType
    }

    fun setClickable(isClickable: Boolean) {
        views.forEach {
            it.setViewClickable(isClickable)
        }
    }

    fun setOnClick(onClick: (MenuProduct, Int) -> Unit) {
        this.onClick = onClick
    }

    fun setOneClickCallback(onOneClickToAddListener: OneClickToAddCustomView.OnOneClickToAddListener) {
        this.onOneClickToAddListener = onOneClickToAddListener
    }

    fun setVariation(variation: String) {
        this.variation = variation
    }

    override fun bind(view: CrossSellingProductView, model: CrossSellingProductUIModel, position: Int) {
        views.add(view)
        view.bindView(
            uiModel = model,
            businessType = businessType,
            variation = variation,
            onOneClickToAddListener = onOneClickToAddListener,
            existDiscountOnList = existDiscountOnList
        ) { onClick(it, position) }
    }

    override fun create(parent: ViewGroup): CrossSellingProductView {
        return CrossSellingProductView(parent.context)
    }
}
