/*
 * Shows a step-by-step coachmark overlay for a tab, driven by a MutableState that the caller owns
 * and updates. TabOnBoarding draws nothing unless the tab type is "TAB_ONLINE" and the state holds
 * a value. Otherwise it places OnBoardingView at the top of the tab. OnBoardingView turns that
 * value into a coachmark, and its close and next clicks go back through ComponentsEvent.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.tab

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coachmark.CoachmarkState
import com.renretix.fenix.molecules.CoachMarkText
import com.renretix.fenix.molecules.FenixCoachmark
import com.renretix.fenix_foundation.foundations.shapes.CoachmarkShape
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import onboarding.OnBoardingValue
import tabs.TabModel

@Composable
fun TabOnBoarding(
    tab: TabModel,
    onComponentsEvent: ComponentsEvent,
    onBoarding: MutableState<OnBoardingValue?>
) {
    // The onboarding is only shown on the online tab
    if (tab.tabData.type != "TAB_ONLINE") return

    // Reading the state here subscribes this composable to it, so assigning a new value redraws
    // the overlay and assigning null removes it.
    onBoarding.value?.let { onBoardingValue ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboardingView")
                .padding(top = 8.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            OnBoardingView(onComponentsEvent, onBoardingValue)
        }
    }
}

@SuppressLint("UnrememberedMutableState", "AutoboxingStateCreation")
@Composable
fun OnBoardingView(onComponentsEvent: ComponentsEvent, onBoardingValue: OnBoardingValue) {
    // Steps are counted from 1, so step 0 shows nothing, and a step beyond the total shows nothing
    // either; for example, step 3 of 2 draws nothing.
    if (onBoardingValue.currentStep != 0 && onBoardingValue.currentStep <= onBoardingValue.totalSteps) {
        // This state is created again on every composition of this function. With
        // neverEqualPolicy, even an unchanged size counts as a change.
        val shapeSizeState = mutableStateOf(onBoardingValue.shapeSize, neverEqualPolicy())
        // A missing title or description is shown as an empty string.
        val title = onBoardingValue.title ?: ""
        val description = onBoardingValue.description ?: ""
        val coachMarkText = CoachMarkText(title, description)
        val fenixCoachmarkState = CoachmarkShape.Default().apply { setSizeState(shapeSizeState) }

        FenixCoachmark(
            fenixCoachmarkState = CoachmarkState.rememberState(),
            coachmarkShape = fenixCoachmarkState,
            coachmarkTexts = List(onBoardingValue.totalSteps) { coachMarkText },
            currentItemPosition = onBoardingValue.currentStep - 1,
            onCloseButtonClicked = { onComponentsEvent.onOnBoardingClosed(onBoardingValue) },
            onNextButtonClicked = { onComponentsEvent.onOnBoardingNext(onBoardingValue) }
        )
    }
}
