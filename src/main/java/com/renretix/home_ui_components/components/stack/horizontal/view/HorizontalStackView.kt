/*
 * Renders a horizontal-stack component as a row of its child components. A ComponentViewModel
 * keyed by the component's id is initialized with the component and the component manager, and its
 * children flow is collected into Compose state. Each child controller's view is composed inside
 * HorizontalStack with a modifier built from that child's own layout style, while the row takes
 * the stack content's style. The TrackableView content is composed after the row.
 */
package com.renretix.home_ui_components.components.stack.horizontal.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.components.stack.horizontal.composables.HorizontalStack
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.theme.LocalHomeDesignProperties
import com.renretix.home_ui_components.components.extensions.applyLayout
import com.renretix.home_ui_components.components.stack.dto.LayoutStyledContent
import com.renretix.home_ui_components.components.stack.horizontal.dto.HorizontalStackContent
class HorizontalStackView : TrackableView() {

    /**
     * Reassigned on each composition of SetComposeContent, so it holds a value only after that
     * call has run.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by id gives each stack component its own view model; with no component the key is
        // null.
        componentViewModel = viewModel(key = getComponent()?.id)
        // Runs on every recomposition; the view model keeps its children while the component is the same.
        getComponent()?.let { componentViewModel.initialize(it, getLocalAlchemistOne().current.getComponentManager()) }
        // Each new children list emitted by the flow recomposes the row.
        val layout by componentViewModel.getChildrenFlow().collectAsState()
        val content by remember { derivedStateOf { getComponent()?.content as? HorizontalStackContent } }
        content?.let {
            HorizontalStackComponent(
                children = layout.children,
                modifier = modifier.applyLayout(it.style?.name, it.style?.value, LocalHomeDesignProperties.current)
            )
        }
        // Runs whether or not the content is HorizontalStackContent, after the row.
        super.SetComposeContent(modifier)
    }

    @Composable
    fun HorizontalStackComponent(
        children: List<BaseController<ComponentDTO>>,
        modifier: Modifier = Modifier
    ) =
        HorizontalStack(
            modifier = modifier,
            spaceBetweenChildren = LocalHomeDesignProperties.current.itemSpacing.dp
        ) {
            children.forEach { children ->
                val uiView = children.view
                // Children whose view is not a BaseComponentView are skipped; for the rest,
                // content that is not LayoutStyledContent gives a null style, so applyLayout gets
                // a null name and value.
                if (uiView is BaseComponentView<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val packComponentView = (uiView as? BaseComponentView<ComponentDTO>)
                    val content = packComponentView?.getComponent()?.content as? LayoutStyledContent
                    val style = content?.style
                    packComponentView?.SetComposeContent(
                        modifier = Modifier.applyLayout(
                            style?.name,
                            style?.value,
                            LocalHomeDesignProperties.current
                        )
                    )
                }
            }
        }
}
