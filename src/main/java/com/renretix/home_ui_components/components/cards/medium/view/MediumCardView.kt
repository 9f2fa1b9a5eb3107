/*
 * Renders a medium card in Compose from the component's MediumCardContent. It gets a view model
 * shared through the store owner and one keyed by component id, passes the nested components and
 * the component manager to the keyed one, and collects its state. It then draws the title, image,
 * tag, footer and nested controller stacks. A click sends the current component to the shared view
 * model.
 */
package com.renretix.home_ui_components.components.cards.medium.view

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.home_ui_components.components.cards.medium.dto.CardTagDTO
import com.renretix.home_ui_components.components.cards.medium.dto.MediumCardContent
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.home_ui_components.components.cards.medium.composables.MediumCardComposable
import com.renretix.home_ui_components.components.cards.medium.viewmodel.MediumCardComponentViewModel
import com.renretix.home_ui_components.view.HomeComponentViewModel
import com.renretix.home_ui_components.components.core.dto.IconDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO

class MediumCardView : BaseComponentView<ComponentDTO>() {

    /**
     * Both view models are lateinit and assigned on every composition, so reading them before the
     * first SetComposeContent call throws.
     */
    private lateinit var homeComponentViewModel: HomeComponentViewModel
    private lateinit var mediumCardComponentViewModel: MediumCardComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // With a null key the view model is looked up by its class alone, so every card in the
        // same store owner gets this one instance; checkNotNull throws IllegalStateException with
        // the message when no owner is provided.
        homeComponentViewModel =
            viewModel<HomeComponentViewModel>(key = null, viewModelStoreOwner = checkNotNull(
                LocalViewModelStoreOwner.current
            ) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            })
        // Keying by component id gives each card its own view model; a null id falls back to the
        // class key, so cards without an id share one instance.
        val componentId = getComponent()?.id
        mediumCardComponentViewModel =
            viewModel<MediumCardComponentViewModel>(key = componentId, viewModelStoreOwner = checkNotNull(
                LocalViewModelStoreOwner.current
            ) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            })
        // The broker is set again on each recomposition.
        val alchemistOne = LocalAlchemistOne.current.broker
        homeComponentViewModel.setBroker(alchemistOne)
        // The safe cast yields null when the content is not a MediumCardContent, and then nothing
        // below is rendered or updated.
        val content = remember {
            derivedStateOf {
                getComponent()?.content as? MediumCardContent
            }
        }
        val fired = LocalAlchemistOne.current.getComponentManager()

        // updateComponents runs on each recomposition where components is non-null, and is skipped
        // when the content or its components are null.
        content.value?.components?.let { mediumCardComponentContent ->
            mediumCardComponentViewModel.updateComponents(mediumCardComponentContent, fired)
        }

        // Collecting the state recomposes the card whenever the view model emits a new
        // componentStack.
        val mediumCardComponentState by mediumCardComponentViewModel.state.collectAsState()
        // Inside apply, title, mainImageUrl, tag and footerContent come from the content, and the
        // caller's modifier is fixed to a 250 dp square.
        content.value?.apply {
            MediumCardComponent(
                modifier = modifier.size(250.dp),
                title = title,
                mainImageUrl = mainImageUrl,
                componentStack = mediumCardComponentState.componentStack,
                tag = tag,
                iconContent = footerContent?.icon,
                labelContent = footerContent?.label,
                onClick = {
                    getComponent()?.let { clickEvent ->
                        homeComponentViewModel.onComponentClick(clickEvent)
                    }
                },
            )
        }
    }

    /**
     * Draws nothing at all when title is null, even if an image, tag or footer is present.
     */
    @Composable
    fun MediumCardComponent(
        modifier: Modifier = Modifier,
        title: TextDTO?,
        mainImageUrl: String?,
        componentStack: List<List<BaseController<ComponentDTO>>>,
        tag: CardTagDTO?,
        iconContent: IconDTO?,
        labelContent: TextDTO?,
        onClick: () -> Unit,
    ) {
        title?.let {
            MediumCardComposable(
                title = it,
                mainImageUrl = mainImageUrl,
                modifier = modifier,
                componentStack = {
                    // Each stack of controllers is laid out in its own lazy column
                    componentStack.forEach { components ->
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy((4).dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Only controllers whose view is a BaseComponentView are drawn, each
                            // with a fresh Modifier that does not carry the card's size; all other
                            // controllers are skipped.
                            items(components) { controller ->
                                (controller.view as? BaseComponentView<*>)?.SetComposeContent(Modifier)
                            }
                        }
                    }
                },
                tag = tag,
                iconContent = iconContent,
                labelContent = labelContent,
                onClick = onClick,
            )
        }
    }
}
