/*
 * A placeholder component that inflates the warning layout for any Component and leaves the
 * renderer at DataBindingView's default.
 */
package com.renretix.core.backendframework.ui.component.unknown

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.renretix.core.R
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.view.DataBindingView

class UnknownComponent(container: ViewGroup, attachToRoot: Boolean = true) : UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        // This uses the base ViewDataBinding type, so no layout-specific fields are reached.
        // attachToRoot is passed by name because the renderer argument that comes before it is
        // skipped.
        return DataBindingView<Component, ViewDataBinding>(container, R.layout.layout_warning_component, attachToRoot = attachToRoot)
    }
}
