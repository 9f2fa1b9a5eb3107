/*
 * Builds the storytelling onboarding screen by turning the view model's steps into pager pages
 * with resolved strings, then reports user actions back to the view model. The Continue button
 * either scrolls the pager one page forward or calls onFinished after the last page. The Skip
 * button calls onSkip. Page changes flow from the pager state through snapshotFlow into
 * PageIndexCollector, and onScreenShown is sent once each time the screen enters composition.
 */
package com.renretix.user_checkin_flows.on_boarding.delivery.views.compose

import androidx.compose.foundation.background
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.google.accompanist.pager.rememberPagerState
import com.renretix.fenix.templates.FenixOnBoarding
import com.renretix.fenix.templates.OnboardingButtonSpec
import com.renretix.fenix.templates.OnBoardingStep
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.user_checkin_flows.R
import com.renretix.user_checkin_flows.on_boarding.delivery.viewmodels.StorytellingStepsViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StorytellingScreen(viewModel: StorytellingStepsViewModel) {
    FenixTheme {
        FenixTheme {
            val pagerState = rememberPagerState()
            // Holds the target index set by Continue, and the coroutine launched right after reads
            // it back.
            var nextStep by remember { mutableIntStateOf(0) }
            val coroutineScope = rememberCoroutineScope()
            // Recomposes the screen whenever the view model publishes a new step list.
            val steps by viewModel.steps().collectAsState()
            // stringResource only works during composition, so the resource ids from each step are
            // resolved here, on every recomposition.
            val onBoardingStepS = steps.map { step ->
                val title = stringResource(step.titleStringProvider())
                val body = stringResource(step.descriptionStringProvider())
                OnBoardingStep(step.illustration, title, body)
            }

            Surface(
                modifier = Modifier
                    .background(Color.White)
                    .semantics { testTagsAsResourceId = true }
            ) {
                FenixOnBoarding(
                    // Moves to the next page, or finishes once the last page is passed.
                    OnboardingButtonSpec(stringResource(R.string.user_check_in_flows_continue)) {
                        // With three pages, Continue on page 0 sets nextStep to 1 and scrolls
                        // there, while on page 2 it sets 3, which equals pageCount.
                        nextStep = pagerState.currentPage + 1
                        coroutineScope.launch {
                            // pageCount is compared against the index one past the current page, so a
                            // match means the last page was already showing and the flow finishes
                            // instead of scrolling.
                            if (nextStep == pagerState.pageCount) {
                                viewModel.onFinished()
                            } else {
                                // A zero offset lands exactly on the page start, with no
                                // animation.
                                pagerState.scrollToPage(nextStep, 0f)
                            }
                        }
                    },
                    OnboardingButtonSpec(stringResource(R.string.user_check_in_flows_on_boarding_steps_skip)) {
                        // Skip ends the flow from any page, without checking the current index.
                        viewModel.onSkip()
                    },
                    onBoardingStepS,
                    pagerState
                )
            }
            // Keyed on pagerState, so collection restarts only if the pager state object changes;
            // snapshotFlow emits the starting page and then each distinct new index.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }
                    .collect(PageIndexCollector(viewModel))
            }
            // Keyed on Unit, so this runs once per entry into composition and not on
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.onScreenShown()
            }
        }
    }
}
