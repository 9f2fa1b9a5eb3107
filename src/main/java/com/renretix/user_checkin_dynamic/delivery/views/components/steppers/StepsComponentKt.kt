/*
 * Shows a three-step onboarding row in which each step switches to its activated look on a timer.
 * OnBoardingStepComponent copies the given steps into a snapshot state list. It draws nothing
 * until that list is filled, then lays out three OnBoardingStep columns, each with a StepCircle
 * above a centred label. A keyed LaunchedEffect fills the list and swaps entries for
 * StepModel.activate results, and each swap recomposes the row.
 */
package com.renretix.user_checkin_dynamic.delivery.views.components.steppers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import onboarding.StepModel
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.user_checkin_dynamic.delivery.views.components.image.screenHeightThreshold
import kotlinx.coroutines.delay

/**
 * The circle is passed in as a slot. The label box uses size20, the same width StepCircle gives
 * its circle, so the text wraps under the circle.
 */
@Composable
fun OnBoardingStep(
    modifier: Modifier = Modifier,
    state: StepModel,
    circle: @Composable (StepModel) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        circle(state)
        Box(modifier = Modifier.width(FenixSizingTheme.size20)) {
            FenixText(
                text = state.text,
                style = FenixTypographyTheme.textBaseMedium,
                color = state.color,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * With the default delays, the first step activates 800 ms after the effect starts, the second at
 * 1800 ms and the third at 2800 ms. listSteps needs at least three entries, because the effect
 * reads index 2 and the row reads index 1.
 */
@Composable
fun OnBoardingStepComponent(
    modifier: Modifier = Modifier,
    listSteps: List<StepModel>,
    delayStart: Long = 800L,
    delayStep: Long = 1000L,
) {
    // Starts empty on first composition and is filled only by the effect below, so the first frame
    // draws nothing. remember keeps the list across recompositions.
    val mStepModelList = remember {
        mutableStateListOf<StepModel>()
    }
    // Skips layout until the effect has filled the list, which also keeps first(), [1] and last()
    // from reading an empty list.
    if (mStepModelList.isNotEmpty()) {
        // Screens shorter than screenHeightThreshold get the spacing08 inset, and taller ones get
        // size08.
        val spacing =
            if (LocalConfiguration.current.screenHeightDp.dp < screenHeightThreshold) FenixSizingTheme.spacing08 else FenixSizingTheme.size08
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = spacing)
                .padding(top = FenixSizingTheme.spacing04, bottom = FenixSizingTheme.spacing12),
        ) {
            OnBoardingStep(
                state = mStepModelList.first(),
                circle = {
                    StepCircle(state = it)
                },
            )
            // Only the middle step takes weight 1f, so it absorbs the leftover width and pushes
            // the outer steps to the row's edges.
            OnBoardingStep(
                modifier = Modifier
                    .weight(1f),
                state = mStepModelList[1],
                circle = {
                    StepCircle(state = it)
                },
            )
            OnBoardingStep(
                state = mStepModelList.last(),
                circle = {
                    StepCircle(state = it)
                },
            )
        }
    }
    // Activates the three steps one after another.
    LaunchedEffect(listSteps) {
        // Clearing first drops any activation left from earlier steps. When listSteps changes, the
        // running effect is cancelled and restarts here with the new list.
        mStepModelList.clear()
        mStepModelList.addAll(listSteps)
        delay(delayStart)
        // Assigning by index to the state list notifies its readers, so each activation recomposes
        // the row.
        mStepModelList[0] = StepModel.activate(mStepModelList[0])
        delay(delayStep)
        mStepModelList[1] = StepModel.activate(mStepModelList[1])
        delay(delayStep)
        mStepModelList[2] = StepModel.activate(mStepModelList[2])
    }
}

@Composable
fun StepCircle(
    modifier: Modifier = Modifier,
    state: StepModel,
) {
    // The background comes before clip, so it is drawn with RectangleShape, while the border and
    // the image after it are clipped to the circle.
    Box(
        modifier = modifier
            .background(
                color = FenixColorTheme.shapeColorBackgroundPrimary,
                shape = RectangleShape,
            )
            .clip(CircleShape)
            .border(
                width = FenixSizingTheme.borderRadius02,
                color = FenixColorTheme.shapeColorStrokePrimary,
                shape = CircleShape,
            )
            .size(FenixSizingTheme.size20),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = state.icon),
            contentDescription = state.text,
        )
    }
}

@Composable
fun StepCircleWithLines(
    modifier: Modifier = Modifier,
    state: StepModel,
) {
    Box(
        modifier = modifier,
    ) {
        // The divider is drawn before the circle, so the circle sits on top of the line within
        // this Box.
        Divider(
            modifier = Modifier
                .align(Alignment.CenterStart),
            color = FenixColorTheme.shapeColorStrokePrimary,
            thickness = FenixSizingTheme.borderRadius02,
            startIndent = 0.dp,
        )
        StepCircle(modifier = Modifier.align(Alignment.Center), state = state)
    }
}
