package com.renretix.home.ui.component.featureproduct.item.simple

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.component.base.carousel.OnActionItem

/**
 * Renderer of the simple featured product card; the carousel sets its click action.
 */
class SimpleFeatureProductItemRenderer :
    ViewRenderer<SimpleFeatureProductItemUiModel, SimpleFeatureProductItemView>(SimpleFeatureProductItemUiModel::class),
    OnActionItem<SimpleFeatureProductItemUiModel> {

    private var onAction: (SimpleFeatureProductItemUiModel) -> Unit = {}

    override fun setOnAction(onAction: (SimpleFeatureProductItemUiModel) -> Unit) {
        this.onAction = onAction
    }

    override fun bind(view: SimpleFeatureProductItemView, model: SimpleFeatureProductItemUiModel, position: Int) {
        view.bind(model)
    }

    override fun create(parent: ViewGroup): SimpleFeatureProductItemView = SimpleFeatureProductItemView(parent.context).apply {
        setOnClick { this@SimpleFeatureProductItemRenderer.onAction(it) }
    }
}
