package com.renretix.user_intel.ui.survey.food_preferences.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.renretix.user_intel.ui.survey.food_preferences.FoodPreferencesViewModel

/**
 * Collects the view model's events for as long as this composable stays in composition, and
 * relaunches collection whenever origin changes.
 */
@Composable
internal fun FoodPreferencesStateHandler(viewModel: FoodPreferencesViewModel, origin: String) {
    val context = LocalContext.current
    // Finishes the hosting activity with a result whenever the view model emits a terminal event.
    LaunchedEffect(origin) {
        viewModel.state.collect(FoodPreferencesEventCollector(context, origin))
    }
}
