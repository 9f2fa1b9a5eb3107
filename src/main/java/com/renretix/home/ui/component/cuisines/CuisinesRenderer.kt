/*
 * Adapts CuisinesUiModel to CuisinesView: create builds the view and forwards its item clicks, and
 * bind hands the model over.
 */
package com.renretix.home.ui.component.cuisines

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer

class CuisinesRenderer : ViewRenderer<CuisinesUiModel, CuisinesView>(CuisinesUiModel::class) {
    var onClick: (item: CuisineItemUiModel) -> Unit = {}

    override fun bind(view: CuisinesView, model: CuisinesUiModel, position: Int) = view.bind(model)

    override fun create(parent: ViewGroup): CuisinesView {
        val context = parent.context
        return CuisinesView.factory(context).apply {
            setOnClick {
                // Reads the renderer's onClick when the click happens, so a handler assigned after
                // the view is created still applies.
                this@CuisinesRenderer.onClick(it)
            }
        }
    }
}
