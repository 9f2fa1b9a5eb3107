package com.renretix.home.ui.component.featureproduct.item.extended

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.component.base.carousel.OnActionItem

class ExtendedFeatureProductRenderer : ViewRenderer<ExtendedFeatureProductUiModel, ExtendedFeatureProductItemView>(ExtendedFeatureProductUiModel::class), OnActionItem<ExtendedFeatureProductUiModel> {

    // Callback to handle actions
    private var onAction: (ExtendedFeatureProductUiModel) -> Unit = {}
    /**
     * Replaces the callback for all views, existing ones included, as each reads it on click.
     */
    override fun setOnAction(onAction: (ExtendedFeatureProductUiModel) -> Unit) {
        this.onAction = onAction
    }

    // Binds the data model to the view
    override fun bind(view: ExtendedFeatureProductItemView, model: ExtendedFeatureProductUiModel, position: Int) {
        view.bind(model)
    }

    // Creates a new instance of ExtendedFeatureProductItemView
    override fun create(parent: ViewGroup): ExtendedFeatureProductItemView = ExtendedFeatureProductItemView(parent.context).apply {
        // Each view calls through this renderer, so it follows the current callback.
        setOnClick { this@ExtendedFeatureProductRenderer.onAction(it) }
    }
}
