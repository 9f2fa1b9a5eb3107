/*
 * Ties a Component model to the text-view layout through DataBindingView, using a renderer that
 * writes the model into the binding.
 */
package com.renretix.core.backendframework.ui.component.text

import android.view.ViewGroup
import com.renretix.core.R
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.core.databinding.LayoutTextViewComponentBinding

/**
 * The default renderer does nothing, so without one the layout is inflated but nothing from the
 * model is written into it.
 */
class TextView<M : Component>(container: ViewGroup, renderer: ((LayoutTextViewComponentBinding, M) -> Unit) = { _, _ -> }, attachToRoot: Boolean = true) :
        DataBindingView<M, LayoutTextViewComponentBinding>(
                container,
                R.layout.layout_text_view_component,
                renderer,
                attachToRoot
        )
