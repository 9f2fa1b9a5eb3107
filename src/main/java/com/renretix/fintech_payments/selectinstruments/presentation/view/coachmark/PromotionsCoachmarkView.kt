/*
 * Shows a promotional coachmark that points upward from a padded full-width box, and a tab that
 * renders onboarding content only when onboarding info is present. The caller owns the Boolean
 * state that makes the coachmark visible. The view reads that state to decide whether to draw the
 * coachmark. If the state is true when the view is first composed, the view clears it after the
 * promotion's duration. Both functions use the same 8 dp top and 10 dp end padding.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.coachmark

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.molecules.FenixCoachmarckStep
import com.renretix.fenix.molecules.FenixCoachmark
import com.renretix.fenix_foundation.foundations.shapes.PointDirection
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEventHandler
import com.renretix.fintech_payments.selectinstruments.presentation.view.tab.OnBoardingTab
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import onboarding.OnBoardingInfo
import promotions.PromotionsCoachmark
import com.renretix.fenix_foundation.foundations.styles.CoachmarkStyle
/**
 * The coachmark is drawn only while coachmarkState is true, so setting it to false here or in the
 * caller removes it on the next recomposition.
 */
@SuppressLint("AutoboxingStateCreation")
@Composable
fun PromotionsCoachmarkView(
    modifier: Modifier,
    coachmark: PromotionsCoachmark,
    coachmarkState: MutableState<Boolean>,
    onClose: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(
                start = 0.dp,
                top = 8.dp,
                end = 10.dp,
                bottom = 0.dp
            )
    ) {
        if (coachmarkState.value) {
            // Only one step is built, so the step index passed below is 0. A missing title or
            // description becomes an empty string instead of hiding the coachmark.
            val coachmarkSteps = listOf(
                FenixCoachmarckStep(
                    coachmark.title ?: "",
                    coachmark.description ?: ""
                )
            )
            val coachmarkStyle = PointDirection.Top(0)
            // This is remembered inside the visible branch, so the anchor percentage starts again
            // at 1f each time the coachmark reappears.
            val anchorPercentageState = remember { mutableStateOf(1f) }
            coachmarkStyle.bindAnchorPercentage(anchorPercentageState)
            // onClose fills both callback parameters, so either one triggers the same caller
            // action.
            FenixCoachmark(
                CoachmarkStyle.defaultStyle(),
                coachmarkStyle,
                coachmarkSteps,
                0,
                onClose,
                onClose
            )
        }
        // Hides the coachmark automatically once its display time has passed
        LaunchedEffect(Unit) {
            // With the key Unit, the effect runs once when this view enters composition, so this
            // check sees the state only at that moment. For example, with durationSeconds of 5 and
            // the state true, the coachmark is hidden 5 seconds later.
            if (coachmarkState.value) {
                delay(coachmark.durationSeconds.toDuration(DurationUnit.SECONDS))
                coachmarkState.value = false
            }
        }
    }
}

@Composable
fun PromotionsTabContent(
    onComponentsEvent: ComponentsEventHandler,
    onBoardingValue: MutableState<OnBoardingInfo?>
) {
    // While the onboarding info is null, nothing is composed, not even the padded box.
    onBoardingValue.value?.let {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 10.dp,
                    bottom = 0.dp
                )
        ) {
            OnBoardingTab(onComponentsEvent, it)
        }
    }
}
