/*
 * Hosts a level-one entry point inside a TrackableView. Each composition fetches a
 * HomeComponentViewModel from the current ViewModelStoreOwner, passes it the activity's broker,
 * and renders LevelOneEPComponent from the component's LevelOneContent. Clicks are forwarded to
 * the view model together with the current component. The lateinit view model is assigned only
 * inside SetComposeContent, so it must run before the field is read.
 */
package com.renretix.home_ui_components.components.entrypoints.level1EP.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.home_ui_components.components.entrypoints.level1EP.composables.LevelOneEPComponent
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.view.HomeComponentViewModel
import levelone.LevelOneContent

/**
 * Level1EntryPoint component view created using Jetpack Compose.
 * Renders the composable and delegates its click handling to a [HomeComponentViewModel].
 */
class LevelOneEntryPointView : TrackableView() {

    private lateinit var homeComponentViewModel: HomeComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Throws IllegalStateException with this message when no owner is provided.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners that have a default factory supply their own creation extras; any other owner
        // gets CreationExtras.Empty.
        val castViewModelFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // viewModel returns the instance stored in the owner, so recompositions with the same
        // owner get the same view model.
        homeComponentViewModel = viewModel(viewModelStoreOwner, extras = castViewModelFactory)

        // The cast throws ClassCastException unless LocalAlchemistOne holds an
        // AlchemistActivityBase.
        val alchemistActivityBase = LocalAlchemistOne.current as AlchemistActivityBase
        val broker = alchemistActivityBase.broker
        homeComponentViewModel.setBroker(broker)

        // The safe cast yields null when there is no content or it is another type, and then
        // nothing is rendered.
        val widgetComponent by remember {
            derivedStateOf {
                component?.content as? LevelOneContent
            }
        }

        widgetComponent?.let { content ->
            LevelOneEPComponent(
                modifier = modifier,
                title = content.title,
                subtitle = content.subtitle,
                image = content.image,
                isEnabled = content.isEnabled,
                onClick = {
                    component?.let {
                        // component is read again at click time, so a click with no component does
                        // nothing.
                        homeComponentViewModel.onComponentClick(it)
                    }
                }
            )
        }

        super.SetComposeContent(modifier)
    }
}
