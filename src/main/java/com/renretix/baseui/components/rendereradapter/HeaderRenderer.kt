/*
 * Draws a header view, supplied by the model, into a FrameLayout.
 */
package com.renretix.baseui.components.rendereradapter

import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.baseui.components.adapters.renderer.ViewRenderer

class HeaderRenderer : ViewRenderer<HeaderUiModel, ViewGroup>(HeaderUiModel::class) {

    override fun bind(view: ViewGroup, model: HeaderUiModel, position: Int) {
        view.removeAllViews()
        // With no getLayout the header stays empty. The returned view must have no parent, or
        // addView throws.
        model.getLayout?.let {
            view.removeAllViews()
            view.addView(it())
        }
    }

    override fun create(parent: ViewGroup): ViewGroup {
        return FrameLayout(parent.context)
    }
}
