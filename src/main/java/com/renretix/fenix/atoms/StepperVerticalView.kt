package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.renretix.fenix_foundation.foundations.styles.StepperVerticalStyle

/**
 * A vertical progress stepper: one row per entry of [steps], top to bottom, each with a marker and
 * its label, joined by a line. Steps up to [currentStep] (0-based) are marked as reached and the
 * current one is selected; the rest show an empty marker.
 */
@Composable
fun StepperVerticalView(
    style: StepperVerticalStyle,
    steps: List<String>,
    currentStep: Int,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val resolved = style.resolve(
        if (isEnabled) StepperVerticalStyle.State.enabled else StepperVerticalStyle.State.disabled
    )
    with(resolved) {
        Column(modifier = modifier.padding(top = paddingTop, bottom = paddingBottom)) {
            steps.forEachIndexed { index, label ->
                val reached = index <= currentStep
                val markerColor = if (reached) borderColor else iconColorDisabled
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .testTag("$STEPPER_VERTICAL_STEP_TAG$index")
                        .semantics { selected = index == currentStep }
                ) {
                    Box(
                        modifier = Modifier
                            .size(actionShapeWidth)
                            .border(borderWidth, markerColor, CircleShape)
                            .background(if (reached) markerColor else Color.Transparent, CircleShape)
                    )
                    Spacer(Modifier.width(counterContainerWidth / 2))
                    FenixText(
                        text = label,
                        typography = typographicStyle,
                        color = if (reached) textColor else iconColorDisabled
                    )
                }
                if (index < steps.lastIndex) {
                    Box(
                        modifier = Modifier
                            .padding(start = (actionShapeWidth - borderWidth) / 2)
                            .width(borderWidth)
                            .height(counterContainerHeight)
                            .background(if (index < currentStep) borderColor else iconColorDisabled)
                    )
                }
            }
        }
    }
}

const val STEPPER_VERTICAL_STEP_TAG = "stepper_vertical_step_"
