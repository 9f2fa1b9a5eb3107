package com.renretix.fenix.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * The horizontal quantity stepper with its labels: above it the previous step's and the current
 * step's elevated labels (each read out with its own description), below it an optional feedback
 * message. [initiallyStep] holds the value, kept between [minValue] and [maxValue]; with an
 * [onLeftAction] the left button turns into a delete button at the minimum.
 */
@Composable
fun FenixStepper(
    style: StepperHorizontalStyle,
    modifier: Modifier = Modifier,
    initiallyStep: MutableFloatState,
    feedBackMessage: String? = null,
    currentStepElevatedLabel: String? = null,
    previousStepElevatedLabel: String? = null,
    previousStepLabelContentDescription: String = "",
    nextStepLabelContentDescription: String = "",
    minValue: Float = 1f,
    maxValue: Float = 1000f,
    isEnabled: Boolean = true,
    onLeftAction: String? = null,
) {
    val secondaryColor = LocalColorTheme.current.textColorSecondary
    val labelTypography = LocalTypographyTheme.current.textBaseSmall
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (!previousStepElevatedLabel.isNullOrEmpty() || !currentStepElevatedLabel.isNullOrEmpty()) {
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                previousStepElevatedLabel?.takeIf { it.isNotEmpty() }?.let { label ->
                    FenixText(
                        modifier = Modifier.semantics { contentDescription = previousStepLabelContentDescription.ifEmpty { label } },
                        text = label,
                        typography = labelTypography,
                        color = secondaryColor,
                    )
                }
                currentStepElevatedLabel?.takeIf { it.isNotEmpty() }?.let { label ->
                    FenixText(
                        modifier = Modifier.semantics { contentDescription = nextStepLabelContentDescription.ifEmpty { label } },
                        text = label,
                        typography = labelTypography,
                        color = LocalColorTheme.current.textColorPrimary,
                    )
                }
            }
        }
        FenixStepperHorizontal(
            style = style,
            useDeleteButton = onLeftAction != null,
            currentValue = initiallyStep,
            maxValue = maxValue,
            minValue = minValue,
            enabled = isEnabled,
        ) { value, _ -> value in minValue..maxValue }
        if (!feedBackMessage.isNullOrEmpty()) {
            FenixText(text = feedBackMessage, typography = labelTypography, color = secondaryColor)
        }
    }
}
