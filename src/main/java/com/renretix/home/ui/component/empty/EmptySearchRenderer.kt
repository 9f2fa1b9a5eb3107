/*
 * Adapter renderer that creates EmptySuggestionView items and binds EmptySearchUiModel instances
 * to them.
 */
package com.renretix.home.ui.component.empty

import android.view.ViewGroup

import com.renretix.baseui.components.adapters.renderer.ViewRenderer

class EmptySearchRenderer : ViewRenderer<EmptySearchUiModel, EmptySuggestionView>(EmptySearchUiModel::class) {

    var isVariation: Boolean = false

    override fun bind(view: EmptySuggestionView, model: EmptySearchUiModel, position: Int) {
        // The renderer's flag overwrites the model's own value in place before every bind.
        model.isVariation = isVariation
        view.bind(model)
    }

    override fun create(parent: ViewGroup): EmptySuggestionView = EmptySuggestionView(parent.context)
}
