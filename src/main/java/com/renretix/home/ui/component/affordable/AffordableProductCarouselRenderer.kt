/*
 * Renders swim-lane models as carousel views. create builds each view from the parent's context.
 * bind gives the view the show-more and item-click callbacks stored by the setters.
 */
package com.renretix.home.ui.component.affordable

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.component.affordable.item.AffordableProductItemUiModel

class AffordableProductCarouselRenderer(
) : ViewRenderer<AffordableProductSwimLaneUiModel, AffordableProductCarouselView>(AffordableProductSwimLaneUiModel::class) {
    private var onAction: (AffordableProductItemUiModel) -> Unit = {}
    private var onShowMore: (AffordableProductSwimLaneUiModel) -> Unit = {}

    fun setOnAction(onAction: (AffordableProductItemUiModel) -> Unit) {
        this.onAction = onAction
    }

    fun setShowMore(onAction: (AffordableProductSwimLaneUiModel) -> Unit) {
        onShowMore = onAction
    }

    override fun bind(view: AffordableProductCarouselView, model: AffordableProductSwimLaneUiModel, position: Int) {
        view.setOnShowMore(onShowMore)
        // The lambda reads onAction only when an item is clicked, so a later setOnAction still
        // reaches views already bound. onShowMore is passed as it is at bind time, so setShowMore
        // only affects later binds.
        view.bind(model) { onAction(it) }
    }

    override fun create(parent: ViewGroup): AffordableProductCarouselView =
        AffordableProductCarouselView(parent.context)
}
