/*
 * Renders the entry point component in Compose and sends its clicks to the shared home view model.
 * Each composition fetches the view model and hands it the broker from the local alchemist
 * context. It then reads the component's content as EntryPointContent and, if that cast succeeds,
 * draws the card through renderEntryPoint.
 */
package com.renretix.home_ui_components.components.entrypoints.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.components.entrypoints.composables.EntryPoint
import com.renretix.home_ui_components.components.entrypoints.composables.EntryPointSpecs
import com.renretix.home_ui_components.components.entrypoints.composables.defaultEntryPointSpecs
import com.renretix.home_ui_components.components.entrypoints.dto.EntryPointStyle
import com.renretix.home_ui_components.view.HomeComponentViewModel

import com.renretix.home_ui_components.components.entrypoints.dto.EntryPointContent

import com.renretix.home_ui_components.components.core.dto.TextContent

public class EntryPointView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned on each composition of SetComposeContent. The click lambda reads it, so it must not
     * be used before the first composition.
     */
    private lateinit var homeComponentViewModel: HomeComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        homeComponentViewModel = viewModel()

        // The broker is set on the view model before any click can reach it.
        val broker = getLocalAlchemistOne().current.getBroker()
        homeComponentViewModel.setBroker(broker)

        // remember keeps one derived state across recompositions. Content that is not
        // EntryPointContent gives null, so nothing is drawn.
        val content by remember {
            derivedStateOf { getComponent()?.content as? EntryPointContent }
        }

        content?.let {
            renderEntryPoint(
                modifier,
                it.getSpecs(),
                it.title,
                it.getBackgroundColor(),
                it.getImageUrl(),
                it.style,
                {
                    // The component is fetched again at click time, so the click reports whatever
                    // component the view holds then. A null component makes the click do nothing.
                    getComponent()?.let { component ->
                        homeComponentViewModel.onComponentClick(component)
                    }
                }
            )
        }
    }

    @Composable
    fun renderEntryPoint(
        modifier: Modifier,
        specs: EntryPointSpecs?,
        title: TextContent?,
        backgroundColor: String?,
        imageUrl: String?,
        style: EntryPointStyle?,
        onClick: () -> Unit
    ) {
        EntryPoint(
            modifier,
            specs ?: defaultEntryPointSpecs(),
            title,
            backgroundColor,
            imageUrl,
            style,
            onClick
        )
    }
}
