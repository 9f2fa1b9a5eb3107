/*
 * Renders a compact countdown badge for one server-driven component, showing minutes and seconds
 * left until the end time in the component's content. The view model is fetched per component id,
 * given the activity broker's event handler, and started once with the end time. Its timer state,
 * observed as Compose state, drives both the badge colours and the text. When the state reports
 * finished, the view model is asked to navigate using the component.
 */
package com.renretix.product_replacement.view.customviews.timer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.product_replacement.businesslogic.viewmodels.CountdownTimerViewModel
import java.util.Locale
import com.renretix.product_replacement.businesslogic.timer.TimerState

class CountdownTimerView : BaseComponentView<ComponentDTO>() {

    /**
     * Set on each call to SetComposeContent and later read by TimerComponent, so it must be
     * assigned before TimerComponent composes.
     */
    lateinit var componentViewModel: CountdownTimerViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each component its own view model instance; a null id falls
        // back to the default key.
        componentViewModel = viewModel<CountdownTimerViewModel>(key = this.getComponent()?.id)

        /** START: reconnect the events chain. */
        val alchemistOneBroker: AlchemistOneBroker = LocalContext.currentActivity().broker
        // Runs on every recomposition, so the view model always holds the current activity
        // broker's handler.
        componentViewModel.eventHandler = alchemistOneBroker.eventHandler
        /** END */

        val data by remember {
            derivedStateOf {
                // If the content is null or not a CountdownTimerDTO, this cast throws when data is
                // first read.
                this.getComponent()?.content as CountdownTimerDTO
            }
        }
        // A constant key means startTimer runs once when this enters composition, not on every
        // recomposition.
        LaunchedEffect(TIMER_INITIALIZATION) {
            componentViewModel.startTimer(data.endTimeMillis)
        }
        val timerState by componentViewModel.timerState.observeAsState()
        // A missing timer state counts as more than one minute left
        val backgroundColor = if (timerState?.minutes()?.let { it <= CONDITION_ONE } == true) fenixColorTheme.colorRed70 else fenixColorTheme.colorOrange40
        val textColor = if (timerState?.minutes()?.let { it <= CONDITION_ONE } == true) fenixColorTheme.textColorActionFocusedInverted else fenixColorTheme.textColorActionEnabledLoud

        FenixTheme {
            Box(
                modifier = Modifier
                    .size(fenixSizingTheme.size20)
                    .background(
                        backgroundColor,
                        shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                    )
                    .padding(
                        horizontal = fenixSizingTheme.spacingComponentMedium,
                        vertical = fenixSizingTheme.spacing04
                    ),
                contentAlignment = Alignment.Center
            ) {
                TimerComponent(textColor, timerState)
            }
        }
    }

    companion object {
        @Composable
        private fun CountdownTimerView.TimerComponent(
            textColor: Color,
            timerState: TimerState?
        ) {
            // With no state yet, both parts fall back to zero, so the badge reads 00:00.
            val timerData = Pair(timerState?.minutes() ?: EXAMPLE_FULL_DIGIT, timerState?.seconds() ?: EXAMPLE_FULL_DIGIT)
            val isFinished = timerState?.isFinished() == true
            // Only a change of the flag restarts this effect, so ticks that leave it false do
            // nothing.
            LaunchedEffect(isFinished) {
                if (isFinished) {
                    // Keyed on the finished flag, so this runs once when the timer finishes.
                    getComponent()?.let { componentViewModel.navigateAndClear(it) }
                }
            }
            FenixText(
                text = String.format(Locale.getDefault(), "%02d:%02d", timerData.first, timerData.second),
                style = fenixTypographyTheme.textTitleMedium,
                color = textColor
            )
        }

        private const val TIMER_INITIALIZATION = "timer_initialization"
        /**
         * Minute threshold for the red style; values at or below it switch the colours.
         */
        private const val CONDITION_ONE = 1
        private const val EXAMPLE_FULL_DIGIT = 0
    }
}
