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
     * Only views created after this call receive the new callback, because create copies the
     * current value into each view.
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
        // The callback is captured once per view at creation, so a recycled view keeps the action
        // that was set when it was first created.
        setOnClick(onAction)
    }
}
