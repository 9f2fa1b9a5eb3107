/*
 * Renders a highlight card as a trackable home component. Each composition fetches
 * HomeComponentViewModel from the current ViewModelStoreOwner, passes it the broker from
 * LocalAlchemistOne, and reads the component's content as a HighlightDTO. When that cast succeeds,
 * the DTO's fields are mapped onto the Highlight composable, and clicks send the current component
 * to the view model. The parent's SetComposeContent runs after the card.
 */
package com.renretix.home_ui_components.components.highlight.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.home_ui_components.components.highlight.composables.Highlight
import com.renretix.home_ui_components.components.highlight.composables.highlightSpecs
import com.renretix.home_ui_components.components.highlight.dto.HighlightDTO
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.view.HomeComponentViewModel

class HighlightView : TrackableView() {

    private lateinit var homeComponentViewModel: HomeComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Composing without an owner fails at once, because viewModel needs a store to scope the
        // instance to.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // An owner with no default factory falls back to empty creation extras.
        val extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        homeComponentViewModel = viewModel<HomeComponentViewModel>(
            modelClass = HomeComponentViewModel::class.java,
            viewModelStoreOwner = viewModelStoreOwner,
            extras = extras
        )

        val activity = LocalAlchemistOne.current
        homeComponentViewModel.setBroker(activity.getBroker())

        val content = remember {
            // The derived state is null when there is no component or its content is not a
            // HighlightDTO, and in either case no card is drawn.
            derivedStateOf { getComponent()?.content as? HighlightDTO }
        }

        // The click lambda calls getComponent() when the click happens, so it uses the component
        // current at that moment rather than one captured during composition.
        content.value?.let { highlightContent ->
            HighlightComponent(
                modifier = modifier,
                content = highlightContent,
                onClick = { getComponent()?.let { homeComponentViewModel.onComponentClick(it) } }
            )
        }

        // The base class's content is composed after the highlight card.
        super.SetComposeContent(modifier)
    }

    @Composable
    fun HighlightComponent(
        modifier: Modifier = Modifier,
        content: HighlightDTO,
        onClick: () -> Unit
    ) {
        Highlight(
            modifier = modifier,
            title = content.title,
            subtitle = content.subtitle,
            specs = highlightSpecs(content.style),
            imageUrl = content.imageUrl,
            backgroundColor = content.backgroundColor,
            textColor = content.textColor,
            onClick = onClick
        )
    }
}
