/*
 * Turns CartProductUIModel items into NewCartProductView rows for a list adapter: create builds
 * the view, and bind fills it and wires its callbacks. Callers register the action and read-more
 * handlers. setClickableFalse then affects every view bound so far.
 */
package com.renretix.food_cart.view.render

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_cart.businesslogic.entities.FoodCartAction
import com.renretix.food_cart.view.customviews.NewCartProductView
import com.renretix.food_cart.view.uimodels.CartProductUIModel

class NewCartProductRenderer :
    ViewRenderer<CartProductUIModel, NewCartProductView>(CartProductUIModel::class),
    PeyaKoinComponent {
    /**
     * bind passes this handler's current value into the view, so set it before rows are bound; a
     * later change reaches only views bound afterwards.
     */
    private var onAction: (FoodCartAction) -> Unit = {}
    /**
     * Grows on every bind and is never cleared here, so a view bound more than once appears more
     * than once.
     */
    private val views = mutableListOf<NewCartProductView>()
    private var onReadMoreClick: (Boolean, Long, Int) -> Unit = { _, _, _ -> }

    fun addOnReadMoreClick(onReadMoreClick: (Boolean, Long, Int) -> Unit) {
        this.onReadMoreClick = onReadMoreClick
    }

    fun setClickableFalse() {
        views.forEach { it.setClickeableFalse() }
    }

    fun setOnAction(onAction: (FoodCartAction) -> Unit) {
        this.onAction = onAction
    }

    override fun bind(view: NewCartProductView, model: CartProductUIModel, position: Int) {
        views.add(view)
        view.bindView(model, onAction)
        // The lambda reads onReadMoreClick when clicked, so replacing it also affects rows already
        // bound. The reported position is one-based: the row at position 0 sends 1.
        view.addOnReadMoreClick { isExpanded, productId ->
            onReadMoreClick.invoke(
                isExpanded,
                productId,
                position + 1
            )
        }
    }

    override fun create(parent: ViewGroup): NewCartProductView {
        return NewCartProductView(parent.context)
    }
}
