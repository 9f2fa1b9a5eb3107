/*
 * Lets the component framework build a rating row from a generic Component by supplying a
 * RatingItemView, created with the given container and attach flag, as its view.
 */
package com.renretix.home_bdui.view.customviews.rating

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class RatingItemComponent @JvmOverloads constructor(
        container: ViewGroup,
        attachToRoot: Boolean = true
): UiComponent<Component>(container, attachToRoot) {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> = RatingItemView(container, attachToRoot)

}
