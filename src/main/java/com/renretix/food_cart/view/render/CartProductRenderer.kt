/*
 * Creates a CartProductView for each cart product model and binds it with the current action
 * callback. It keeps every bound view so setClickableFalse can disable them all.
 */
package com.renretix.food_cart.view.render

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.businesslogic.entities.FoodCartAction
import com.renretix.food_cart.view.customviews.CartProductView
import com.renretix.food_cart.view.uimodels.CartProductUIModel

internal class CartProductRenderer : ViewRenderer<CartProductUIModel, CartProductView>(CartProductUIModel::class), PeyaKoinComponent {
    private var onAction: (FoodCartAction) -> Unit = {}
    /**
     * Holds every view passed to bind.
     */
    private var views: MutableList<CartProductView> = mutableListOf()

    fun setClickableFalse() {
        views.forEach {
            it.setClickeableFalse()
        }
    }

    fun setOnAction(onAction: (FoodCartAction) -> Unit) {
        this.onAction = onAction
    }

    override fun bind(view: CartProductView, model: CartProductUIModel, position: Int) {
        views.add(view)
        // onAction is read here, so setOnAction must run before binding for a view to receive that
        // callback.
        view.bindView(model, onAction)
    }

    override fun create(parent: ViewGroup): CartProductView {
        return CartProductView(parent.context)
    }
}
