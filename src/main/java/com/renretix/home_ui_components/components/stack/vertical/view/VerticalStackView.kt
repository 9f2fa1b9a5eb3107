/*
 * Renders a tracked vertical stack: it gets a ComponentViewModel keyed by the component's id,
 * initializes it with the component and the component manager, collects the children flow, and
 * draws each child controller's view inside VerticalStack. Styling is read from the component's
 * content; if that content is not a VerticalStackContent, no stack is drawn. The parent
 * TrackableView's content is composed after the stack in every case.
 */
package com.renretix.home_ui_components.components.stack.vertical.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.components.stack.vertical.composables.VerticalStack
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.theme.getLocalHomeDesignProperties
import com.renretix.home_ui_components.components.extensions.applyStyle
import com.renretix.home_ui_components.components.stack.vertical.dto.VerticalStackContent

class VerticalStackView : TrackableView() {
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentID = getComponent()?.id

        // Keying by id gives each stack under the same owner its own view model; a null id uses
        // the default key, so id-less stacks under one owner share a view model.
        componentViewModel = viewModel(key = componentID)

        // This call is not wrapped in a remembered effect, so initialize runs again on every
        // recomposition.
        getComponent()?.let {componentViewModel.initialize(it, getLocalAlchemistOne().current.getComponentManager()) }
        val children by componentViewModel.getChildrenFlow().collectAsState()
        val componentContent by remember { derivedStateOf { (getComponent()?.content as? VerticalStackContent) } }

        componentContent?.let { content ->
            VerticalStackComponent(
                modifier = modifier.applyStyle(content.style?.backgroundColor, content.style?.cornerRadius, getLocalHomeDesignProperties().current),
                children = children.children
            )
        }
        super.SetComposeContent(modifier)
    }

    @Composable
    fun VerticalStackComponent(
        modifier: Modifier = Modifier,
        children: List<BaseController<ComponentDTO>>
    ) {
        VerticalStack(modifier = modifier, children = {
            for (component in children) {
                val childView = component.view
                // Children whose view is not a BaseComponentView are skipped. Each rendered child
                // gets a fresh fillMaxWidth modifier, so the stack's own styling is not passed
                // down to it.
                if (childView is BaseComponentView<*>) {
                    (childView as BaseComponentView<ComponentDTO>).SetComposeContent(modifier = Modifier.fillMaxWidth())
                }
            }
        })
    }
}
