/*
 * Renders a VerticalTitleViewModel as a list row: create inflates the data-bound layout, and bind
 * finds that binding again from the view to set its title.
 */
package com.renretix.home.ui.component.verticaltitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.databinding.LayoutVerticalTitleBinding

class VerticalTitleRenderer : ViewRenderer<VerticalTitleViewModel, View>(VerticalTitleViewModel::class) {

    override fun create(parent: ViewGroup): View {
        return LayoutVerticalTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
    }

    override fun bind(view: View, model: VerticalTitleViewModel, position: Int) {
        // If the view has no data binding, the safe call skips the update and the row keeps its
        // previous title.
        DataBindingUtil.getBinding<LayoutVerticalTitleBinding>(view)?.title = model.title
    }
}
