/*
 * Draws a stack component as a full-width Box whose height and padding come from the component's
 * StackDTO content, with each child view drawn inside it. On every composition the view model is
 * fetched by component id, initialized with the component and the component manager, and its
 * children flow is collected as state. A new emission on that flow recomposes the Box with the
 * updated children.
 */
package com.renretix.pharma_product_detail.view.customviews.stack

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.models.extensions.orZero
import androidx.compose.foundation.layout.fillMaxWidth

class StackView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each stack instance its own view model; when there is no
        // component, the key is null.
        componentViewModel = viewModel(key = getComponent()?.id)
        val alchemistManager = getLocalAlchemistOne().current.getComponentManager()
        getComponent()?.let {
            // Runs on every recomposition, and is skipped when there is no component.
            componentViewModel.initialize(it, alchemistManager)
        }
        val state by componentViewModel.getChildrenFlow()
            .collectAsState()

        val stackContent by remember {
            // The cast needs the content to be a non-null StackDTO, otherwise it throws.
            derivedStateOf { getComponent()?.content as StackDTO }
        }

        var boxModifier = modifier
        // Height is applied only when set; toInt drops any fraction, so 48.7 gives 48.dp.
        stackContent.height?.let { boxModifier = boxModifier.height(it.toInt().dp) }

        // A missing padding object or a missing side counts as zero through orZero.
        boxModifier = boxModifier.padding(
            start = stackContent.padding?.start.orZero().dp,
            top = stackContent.padding?.top.orZero().dp,
            end = stackContent.padding?.end.orZero().dp,
            bottom = stackContent.padding?.bottom.orZero().dp
        )

        boxModifier = boxModifier.fillMaxWidth()

        Box(modifier = boxModifier) {
            state.children.forEach {
                // Every child view must be a BaseComponentView, and each receives the caller's
                // modifier rather than boxModifier.
                val controllerWithType = it.view as BaseComponentView<ComponentDTO>
                controllerWithType.SetComposeContent(modifier)
            }
        }

    }

}
