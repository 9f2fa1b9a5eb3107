/*
 * Shows a loading skeleton for a component and, on each render, reports the component to a view
 * model from the componentViewModel delegate before the base class renders it with the view from
 * getView.
 */
package com.renretix.home_bdui.view.customviews.lazy_component

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.componentViewModel
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Component used for lazy loading an item.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class LazyComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true,
) : UiComponent<Component>(
    container = container,
    attachToRoot = attachToRoot
) {

    private val viewModel: ComponentEventViewModel by componentViewModel()

    override fun render(model: Component) {
        // Runs before the base render, so the view model learns of the item even while only the
        // skeleton is shown.
        viewModel.itemLoaded(model)
        super.render(model)
    }

    /**
     * Every model is drawn with the skeleton, whatever its content.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> = LazyLoadingSkeletonView(container, attachToRoot)
}
