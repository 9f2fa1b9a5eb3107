/*
 * Wraps a SwimlaneCardTextView in a UiComponent, so the framework gets a fresh text view bound to
 * the container it passes to getView.
 */
package com.renretix.home_bdui.view.customviews.swimlane.swimlane_text

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

internal class SwimlaneCardTextComponent(container: ViewGroup, attachToRoot: Boolean = true) :
    UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return SwimlaneCardTextView(container, attachToRoot)
    }
}
