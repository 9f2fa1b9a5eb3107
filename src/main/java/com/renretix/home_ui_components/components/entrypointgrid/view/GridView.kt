/*
 * Lays out a grid component's child components as a vertical stack. On each composition it gets a
 * ComponentViewModel keyed by the component id and initializes it with the component and the
 * component manager from the local AlchemistOne. It then collects the view model's children flow
 * as state. When the content is GridContent, the stack gets that content's background color and 24
 * dp of top padding, and each child whose view is a BaseComponentView composes itself at full
 * width.
 */
package com.renretix.home_ui_components.components.entrypointgrid.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.home_ui_components.components.stack.vertical.composables.VerticalStack
import com.renretix.home_ui_components.components.entrypointgrid.dto.GridContent

internal class GridView : BaseComponentView<ComponentDTO>(){

    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        // With a null id, viewModel falls back to its default key for the class, so grids without
        // an id share one view model.
        componentViewModel = viewModel(key = getComponent()?.id)

        getComponent()?.let {
            // initialize is called on every recomposition, not once per view model.
            componentViewModel.initialize(it, getLocalAlchemistOne().current.getComponentManager())
        }

        val childrenState = componentViewModel.getChildrenFlow().collectAsState()
        val contentState = remember {
            derivedStateOf { getComponent()?.content as? GridContent }
        }

        // Nothing is drawn when the content is not GridContent, even if children were loaded.
        contentState.value?.let { content ->
            GridComponent(
                modifier = modifier
                    .background(content.background.getColor())
                    .padding(top = 24.dp),
                children = childrenState.value.children,
            )
        }
    }

    @Composable
    internal fun GridComponent(
        modifier: Modifier,
        children: List<BaseController<ComponentDTO>>,
    ) {
        VerticalStack(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentLarge),
        ) {
            children.forEach {
                // Children whose view is not a BaseComponentView are skipped, and the rest of the
                // stack still renders.
                val subView = it.view as? BaseComponentView<ComponentDTO> ?: return@forEach
                subView.SetComposeContent(Modifier.fillMaxWidth())
            }
        }
    }
}
