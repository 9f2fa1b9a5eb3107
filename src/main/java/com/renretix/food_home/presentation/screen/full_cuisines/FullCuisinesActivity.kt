/*
 * Hosts the full cuisines screen. On creation it asks the view model to load cuisines, then sets
 * Compose content that passes the view model's events to an event collector. The screen is drawn
 * from the view model's UI state, and its taps go back to view model methods.
 */
package com.renretix.food_home.presentation.screen.full_cuisines

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember

import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.food_home.presentation.extensions.handleEvents

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullCuisinesActivity : ComponentActivity() {
    private val viewModel by viewModels<FullCuisinesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, before content is set, so a recreated activity requests the load
        // again.
        viewModel.loadFullcuisines()

        setContent {
            val events = viewModel.events
            // Keyed on the activity, so one collector is kept across recompositions instead of
            // being rebuilt each time.
            val eventCollector = remember(this@FullCuisinesActivity) {
                FullCuisinesEventCollector(this@FullCuisinesActivity)
            }
            events.handleEvents(eventCollector)

            CurrentTheme {
                // Retry goes to onScreenLoaded, while close only finishes the activity.
                FullCuisinesScreen(
                    fullCuisinesUiState = viewModel.uiState,
                    onSelected = viewModel::onToggleCuisine,
                    onReset = viewModel::reset,
                    onClose = { finish() },
                    onRetry = viewModel::onScreenLoaded
                )
            }
        }
    }
}
