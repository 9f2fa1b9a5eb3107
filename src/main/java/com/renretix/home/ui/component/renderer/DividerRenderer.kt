/*
 * Renders a fixed divider inflated from layout_divider_shoplist; the model carries no data, so
 * bind has nothing to set.
 */
package com.renretix.home.ui.component.renderer

import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.R

class DividerRenderer : ViewRenderer<DividerViewModel, View>(DividerViewModel::class) {
    override fun bind(view: View, model: DividerViewModel, position: Int) {}

    override fun create(parent: ViewGroup): View {
        return inflate(R.layout.layout_divider_shoplist, parent)
    }
}
