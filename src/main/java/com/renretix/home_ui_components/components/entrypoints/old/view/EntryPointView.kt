/*
 * Draws the older style of entry point from a component's EntryPointContent and forwards clicks to
 * the HomeComponentViewModel. On each composition the view model is fetched and given the host
 * activity's broker. The content is then read through a remembered derived cast, and its fields
 * are passed to EntryPointComponent. That wrapper fills in default specs before it delegates to
 * entryPoint. Nothing is drawn when the content is missing or of another type, and no impression
 * tracking is attached here.
 */
package com.renretix.home_ui_components.components.entrypoints.old.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.home_ui_components.components.entrypoints.old.composables.EntryPointSpecs
import com.renretix.home_ui_components.components.entrypoints.old.composables.defaultEntryPointSpecs
import com.renretix.home_ui_components.components.entrypoints.old.composables.entryPoint
import com.renretix.home_ui_components.components.entrypoints.old.dto.EntryPointStyle
import com.renretix.home_ui_components.view.HomeComponentViewModel
import entrypoint.EntryPointContent
import texts.TextModel

class EntryPointView : BaseComponentView<ComponentDTO>() {

    private lateinit var homeComponentViewModel: HomeComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        homeComponentViewModel = viewModel<HomeComponentViewModel>()
        // The host activity must be an AlchemistActivityBase, or this cast throws.
        val alchemistComponents = (LocalAlchemistOne.current as AlchemistActivityBase).getBroker()
        homeComponentViewModel.setBroker(alchemistComponents)

        val content = remember {
            // A null DTO or content of another type yields null, which skips rendering below.
            derivedStateOf { (componentDTO?.content as? EntryPointContent) }
        }

        content.value?.run {
            // Inside run, specs, title, backgroundColor, imageUrl and style are read from the
            // EntryPointContent. The trailing lambda forwards the current DTO to the view model as
            // a click.
            EntryPointComponent(
                modifier,
                specs,
                title,
                backgroundColor,
                imageUrl,
                style
            ) { componentDTO?.let { homeComponentViewModel.onComponentClick(it) } }
        }
    }

    /**
     * Only specs are resolved here: null becomes defaultEntryPointSpecs(). The other values,
     * including a null backgroundColor or imageUrl, pass through unchanged.
     */
    @Composable
    fun EntryPointComponent(
        modifier: Modifier,
        specs: EntryPointSpecs?,
        title: TextModel,
        backgroundColor: String?,
        imageUrl: String?,
        style: EntryPointStyle,
        onClick: () -> Unit
    ) {
        entryPoint(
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
