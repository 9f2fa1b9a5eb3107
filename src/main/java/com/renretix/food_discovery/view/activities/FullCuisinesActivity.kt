/*
 * Shows the full cuisines screen in Compose. The view model is built from the launching intent's
 * extras and starts loading before content is set. The composition collects the view model's
 * events through an EventHandler and draws ScreenContent inside CurrentTheme.
 */
package com.renretix.food_discovery.view.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.food_discovery.presentation.extensions.CollectEvents
import com.renretix.food_discovery.presentation.fullCuisinesScreen.FullCuisinesViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

class FullCuisinesActivity : Hilt_FullCuisinesActivity() {

    /**
     * The intent extras become the view model's state, and an empty Bundle stands in when the
     * activity is started without extras.
     */
    internal val viewModel: FullCuisinesViewModel by viewModel(state = { intent.extras ?: Bundle() }, owner = { ViewModelOwner.from(this, this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadFullcuisines()

        setContent {
            val event = viewModel.events
            // Keyed on the activity, so the same handler is kept across recompositions.
            val eventHandler = remember(this) { EventHandler(this) }
            event.CollectEvents(eventHandler)
            CurrentTheme { ScreenContent(this@FullCuisinesActivity) }
        }
    }
}
