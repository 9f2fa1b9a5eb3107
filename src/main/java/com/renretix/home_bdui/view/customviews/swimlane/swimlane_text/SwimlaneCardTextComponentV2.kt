/*
 * Minimal component whose only job is to supply SwimlaneCardTextViewV2 as its view. It adds no
 * behaviour of its own, so rendering comes from the base UiComponent.
 */
package com.renretix.home_bdui.view.customviews.swimlane.swimlane_text

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

internal class SwimlaneCardTextComponentV2(container: ViewGroup, attachToRoot: Boolean = true) :
    UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        SwimlaneCardTextViewV2(container, attachToRoot)
}
