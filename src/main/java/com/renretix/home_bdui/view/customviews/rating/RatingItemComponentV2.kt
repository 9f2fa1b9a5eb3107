/*
 * Wraps RatingItemViewV2 as a UiComponent over a generic Component, passing the container and
 * attach flag straight through so the base class renders with that view.
 */
package com.renretix.home_bdui.view.customviews.rating

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Component for showing an [RatingItemViewV2].
 *
 */
@ExperimentalCoroutinesApi
@FlowPreview
class RatingItemComponentV2(container: ViewGroup, attachToRoot: Boolean = true) : UiComponent<Component>(container, attachToRoot) {

    /**
     * Builds a fresh rating view from the arguments the base class supplies.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> = RatingItemViewV2(container, attachToRoot)
}
