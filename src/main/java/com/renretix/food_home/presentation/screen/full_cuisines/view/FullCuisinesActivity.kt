/*
 * Hosts the full cuisines screen. It asks the Hilt-injected view model to load, sends the view
 * model's one-off events to an activity-bound collector, and wires the screen's callbacks to view
 * model methods or finish().
 */
package com.renretix.food_home.presentation.screen.full_cuisines.view

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.food_home.presentation.extensions.CollectEvents
import com.renretix.food_home.presentation.screen.full_cuisines.viewmodel.FullCuisinesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FullCuisinesActivity : ComponentActivity() {
    /**
     * viewModels() keeps this instance across configuration changes, while onCreate runs again on
     * each recreation.
     */
    private val viewModel: FullCuisinesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContent on every onCreate, so a recreated activity repeats the load
        // request on the retained view model.
        viewModel.loadFullcuisines()
        setContent {
            // The collector is remembered with the activity as its key, so it is built once per
            // activity instance and not on every recomposition.
            CollectEvents(
                events = viewModel.events,
                eventCollector = remember(this) { ActivityEventCollector(this) },
            )
            CurrentTheme {
                FullCuisinesScreen(
                    fullCuisinesUiState = viewModel.uiState,
                    onSelected = viewModel::onToggleCuisine,
                    onReset = viewModel::reset,
                    onClose = { finish() },
                    onApply = viewModel::onScreenLoaded,
                )
            }
        }
    }
}
