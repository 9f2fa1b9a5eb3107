/*
 * Shows the storytelling onboarding screen in Compose and sends back presses to the view model's
 * close(). It finishes once the view model emits a Completed or Cancelled view event.
 */
package com.renretix.user_checkin_flows.on_boarding.delivery.views.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renretix.user_checkin_flows.core.delivery.backpress.withAnalytics
import com.renretix.baseui.views.BaseUiSettings
import com.renretix.user_checkin_flows.on_boarding.delivery.viewmodels.StorytellingStepsViewModel
import com.renretix.user_checkin_flows.on_boarding.delivery.views.compose.StorytellingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class StorytellingStepsActivity : Hilt_StorytellingStepsActivity() {

    private val viewModel: StorytellingStepsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate and setContent, so anything that reads it while
        // the activity is created sees the version-one theme.
        BaseUiSettings.isVersionOneTheme = true

        super.onCreate(savedInstanceState)
        setContent { StorytellingScreen(viewModel) }

        // A back press does not finish the activity here. The activity finishes only in the event
        // collector below.
        this.onBackPressedDispatcher.withAnalytics { viewModel.close() }

        lifecycleScope.launch {
            viewModel.viewEvents.collectLatest {
                when (it) {
                    is StorytellingStepsViewModel.ViewEvent.Completed,
                    is StorytellingStepsViewModel.ViewEvent.Cancelled -> {
                        // Both events end the activity the same way, so there is no result to tell
                        // them apart.
                        finish()
                    }
                }
            }
        }
    }

    companion object

}
