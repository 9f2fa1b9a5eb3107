package com.renretix.food_discovery.view.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.food_discovery.presentation.extensions.CollectEvents
import com.renretix.food_discovery.presentation.fullCuisinesScreen.FullCuisinesViewModel

class FullCuisinesActivity : FullCuisinesBaseActivity() {

    private val viewModel: FullCuisinesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is started before setContent, so it starts while the first frame is being
        // composed.
        viewModel.loadFullcuisines()

        setContent {
            val event = viewModel.events
            // The handler is kept across recompositions as long as this activity stays the same,
            // so collection does not restart on each recomposition.
            val eventHandler = remember(this) { EventHandler(this) }
            event.CollectEvents(eventHandler)
            CurrentTheme { ScreenContent(this) }
        }
    }
}
