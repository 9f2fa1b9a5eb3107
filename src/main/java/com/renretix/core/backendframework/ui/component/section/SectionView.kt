/*
 * Binds a model to layout_section_title through DataBindingView. Content is drawn only by the
 * renderer, which runs with the binding as receiver, and the default renderer does nothing.
 */
package com.renretix.core.backendframework.ui.component.section

import android.view.ViewGroup
import com.renretix.core.R
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.core.databinding.LayoutSectionTitleBinding

class SectionView<M : Component>(
    container: ViewGroup,
    renderer: LayoutSectionTitleBinding.(M) -> Unit = {},
    attachToRoot: Boolean = true
) : DataBindingView<M, LayoutSectionTitleBinding>(
    container,
    R.layout.layout_section_title,
    renderer,
    attachToRoot
)
