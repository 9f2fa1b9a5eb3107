package com.renretix.home.ui.component.affordable.item

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer

/**
 * Renderer of the affordable product card; the carousel replaces [onAction] on each bind.
 */
class AffordableProductItemRenderer :
    ViewRenderer<AffordableProductItemUiModel, AffordableProductItemView>(AffordableProductItemUiModel::class) {

    var onAction: (AffordableProductItemUiModel) -> Unit = {}

    override fun bind(view: AffordableProductItemView, model: AffordableProductItemUiModel, position: Int) {
        view.bind(model)
    }

    // The click reads the renderer's current action, so a carousel bound again reports to its newest handler.
    override fun create(parent: ViewGroup): AffordableProductItemView = AffordableProductItemView(parent.context).apply {
        setOnClick { onAction(it) }
    }
}
