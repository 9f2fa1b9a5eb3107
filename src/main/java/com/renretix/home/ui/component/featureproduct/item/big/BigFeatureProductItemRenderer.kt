package com.renretix.home.ui.component.featureproduct.item.big

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.component.base.carousel.OnActionItem

/**
 *  This class creates a renderer for BigFeatureProductItemUiModel
 */
class BigFeatureProductItemRenderer :
    ViewRenderer<BigFeatureProductItemUiModel, BigFeatureProductItemView>(BigFeatureProductItemUiModel::class),
    OnActionItem<BigFeatureProductItemUiModel> {

    // Callback to handle actions
    private var onAction: (BigFeatureProductItemUiModel) -> Unit = {}
    /**
     * Views already created receive the new callback too, because each view reads the current
     * value on click.
     */
    override fun setOnAction(onAction: (BigFeatureProductItemUiModel) -> Unit) {
        this.onAction = onAction
    }

    // Binds the data model to the view
    override fun bind(view: BigFeatureProductItemView, model: BigFeatureProductItemUiModel, position: Int) {
        view.bind(model)
    }

    // Creates a new instance of BigFeatureProductItemView
    override fun create(parent: ViewGroup): BigFeatureProductItemView = BigFeatureProductItemView(parent.context).apply {
        // The view calls through this renderer, so a recycled view follows the latest action.
        setOnClick { this@BigFeatureProductItemRenderer.onAction(it) }
    }
}
