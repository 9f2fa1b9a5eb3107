/*
 * Grid-level UiComponent whose only override chooses VerticalsFlexViewV2 as its view, so all
 * sizing and rendering of the child items happens in that view's renderer.
 */
package com.renretix.home_bdui.view.customviews.verticals

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class VerticalsComponentV2(
    container: ViewGroup, attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return VerticalsFlexViewV2(container, attachToRoot)
    }
}
