/*
 * Renders a VerticalsUiModel into an OldVerticalsView built in create, forwarding view events
 * through VerticalsOldViewModel. Click callbacks are read from their fields when a click occurs.
 * The animation-end callback is handed to the view at bind time, so it must be registered before
 * binding.
 */
package com.renretix.home.ui.component.verticals

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.viewmodels.VerticalsOldViewModel

class VerticalsRenderer(
    private val viewModel: VerticalsOldViewModel,
) : ViewRenderer<VerticalsUiModel, OldVerticalsView>(VerticalsUiModel::class) {

    private var verticalClicked: (vertical: VerticalUiModel) -> Unit = {}
    private var onMoreClicked: (vertical: VerticalsUiModel) -> Unit = {}
    private var verticalAnimationEnd: () -> Unit = {}

    fun onMoreClicked(onClick: (VerticalsUiModel) -> Unit) {
        this.onMoreClicked = onClick
    }

    fun onVerticalAnimationEnd(onAnimate: () -> Unit) {
        this.verticalAnimationEnd = onAnimate
    }

    fun onVerticalClicked(onClick: (VerticalUiModel) -> Unit) {
        this.verticalClicked = onClick
    }

    /**
     * Ignores startDelay and returns whatever animateItems reports.
     */
    override fun animateIn(view: OldVerticalsView, startDelay: Long): Long? = view.animateItems()

    override fun bind(view: OldVerticalsView, model: VerticalsUiModel, position: Int) {
        // The view model receives the tapped item, the whole model and both click callbacks.
        view.setOnClick { vertical ->
            viewModel.verticalClicked(vertical, model, verticalClicked, onMoreClicked)
        }

        view.onVerticalAnimationEnd(verticalAnimationEnd)

        view.bind(model)
        viewModel.trackMoreVerticalLoaded(model)
    }

    override fun create(parent: ViewGroup): OldVerticalsView {
        return OldVerticalsView.Builder(parent.context).build()
    }
}
