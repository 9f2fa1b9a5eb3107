/*
 * Renders a server-driven horizontal stepper: the composable reads the component's content, turns
 * its style string into a StepperHorizontalStyle and passes the content fields to FenixStepper.
 * Missing optional fields are filled with fixed defaults. Missing content or an unknown style
 * stops composition with an exception.
 */
package com.renretix.fenix_bdui.view.components.stepperhorizontal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixStepper
import com.renretix.fenix_bdui.view.components.stepperhorizontal.model.FenixStepperHorizontalContent
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import androidx.compose.runtime.mutableFloatStateOf

class FenixStepperHorizontalView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The cast throws if the content is null or of another type.
        val fenixStepperHorizontalContent by remember { derivedStateOf { (getComponent()?.content as FenixStepperHorizontalContent) } }
        // Only the three exact strings are accepted; any other value, including null, throws.
        val style = when (fenixStepperHorizontalContent.style) {
            "fenix-large" -> StepperHorizontalStyle.large()
            "fenix-medium" -> StepperHorizontalStyle.medium()
            "fenix-small" -> StepperHorizontalStyle.small()
            else -> throw IllegalArgumentException("Unsupported StepperHorizontal Style")
        }
        // With no testTag and a null component, the tag becomes the text "null".
        val testTag = fenixStepperHorizontalContent.testTag ?: getComponent()?.id.toString()

        // A missing minValue becomes 1.0 and a missing maxValue becomes 1000.0, so an unset range
        // is 1.0 to 1000.0. Missing content descriptions become empty strings.
        FenixStepper(
            style = style,
            modifier = Modifier.testTag(testTag),
            initiallyStep = remember {
                // Remembered without keys, so the start step comes from the content only on first
                // composition; later content changes do not reset it. A missing value starts at
                // 1.0.
                mutableFloatStateOf(
                    fenixStepperHorizontalContent.value ?: 1.0f
                )
            },
            feedBackMessage = fenixStepperHorizontalContent.feedBackMessage,
            currentStepElevatedLabel = fenixStepperHorizontalContent.currentStepElevatedLabel,
            previousStepElevatedLabel = fenixStepperHorizontalContent.previousStepElevatedLabel,
            previousStepLabelContentDescription = fenixStepperHorizontalContent.previousStepLabelContentDescription ?: "",
            nextStepLabelContentDescription = fenixStepperHorizontalContent.nextStepLabelContentDescription ?: "",
            minValue = fenixStepperHorizontalContent.minValue ?: 1.0f,
            maxValue = fenixStepperHorizontalContent.maxValue ?: 1000.0f,
            isEnabled = fenixStepperHorizontalContent.isEnabled(),
            onLeftAction = fenixStepperHorizontalContent.onLeftAction
        )
    }
}
