/*
 * Builds feature-product carousel views for swimlane models and passes each one the shared click
 * callback.
 */
package com.renretix.home.ui.component.featureproduct

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.models.models.banner.FeaturedProduct

class FeatureProductCarouselRenderer : ViewRenderer<FeatureProductSwimLaneUiModel, FeatureProductCarouselView>(FeatureProductSwimLaneUiModel::class) {
    /**
     * Defaults to a no-op, so clicks before setOnAction is called do nothing.
     */
    private var onAction: (model: BaseFeatureProductUiModel<FeaturedProduct>) -> Unit = {}

    fun setOnAction(onAction: (model: BaseFeatureProductUiModel<FeaturedProduct>) -> Unit) {
        this.onAction = onAction
    }

    override fun bind(view: FeatureProductCarouselView, model: FeatureProductSwimLaneUiModel, position: Int) {
        view.bind(model)
    }

    override fun create(parent: ViewGroup): FeatureProductCarouselView {
        // The callback is read here, when the view is created, so setOnAction must run before
        // views are created for it to reach them.
        return FeatureProductCarouselView(parent.context).apply {
            setOnClick(onAction)
        }
    }
}
