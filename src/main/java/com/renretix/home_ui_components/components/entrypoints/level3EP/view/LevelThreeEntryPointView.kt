/*
 * Draws a level-three entry point that reports impressions and clicks. Each composition takes the
 * HomeComponentViewModel and gives it the broker from the host activity. It then renders
 * LevelThreeEPComponent only when the component's content is a LevelThreeEPContent, and always
 * finishes with the TrackableView base content.
 */
package com.renretix.home_ui_components.components.entrypoints.level3EP.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.home_ui_components.components.entrypoints.level3EP.composables.LevelThreeEPComponent
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.view.HomeComponentViewModel
import com.renretix.impressions.trackImpression
import levelthreeep.LevelThreeEPContent

internal class LevelThreeEntryPointView : TrackableView() {

    private lateinit var homeComponentViewModel: HomeComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The field is assigned here, before the impression and click lambdas below read it.
        homeComponentViewModel = viewModel<HomeComponentViewModel>()
        // The host activity must be an AlchemistActivityBase, or this cast throws.
        val alchemistComponents = (LocalAlchemistOne.current as AlchemistActivityBase).getBroker()
        homeComponentViewModel.setBroker(alchemistComponents)

        val content = remember {
            // Content of any other type becomes null, so nothing is drawn for it.
            derivedStateOf { (componentDTO?.content as? LevelThreeEPContent) }
        }

        content.value?.run {

            // The component id (empty when there is no DTO) keys the impression, and the current
            // DTO is sent to the view model.
            LevelThreeEPComponent(
                modifier.trackImpression(componentDTO?.id.orEmpty()) { componentDTO?.let { homeComponentViewModel.onComponentImpression(it) } },
                entryPoint,
                { componentDTO?.let { homeComponentViewModel.onComponentClick(it) } }
            )
        }
        // This runs after the entry point, whether or not it was drawn.
        super.SetComposeContent(modifier)
    }
}
