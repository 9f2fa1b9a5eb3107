/*
 * Wraps VerticalsFlexView in a UiComponent, so a verticals component is drawn by that view. Unlike
 * VerticalItemComponent, it adds no click handling of its own.
 */
package com.renretix.home_bdui.view.customviews.verticals

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal class VerticalsComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true) :
    UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
     return VerticalsFlexView(container, attachToRoot)
    }
}
