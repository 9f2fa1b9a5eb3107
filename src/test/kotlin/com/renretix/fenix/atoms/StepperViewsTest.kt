package com.renretix.fenix.atoms

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.styles.StepperVerticalStyle
import com.renretix.testing.renderFenix
import com.renretix.testing.semanticsTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepperViewsTest {

    private fun tagged(nodes: List<SemanticsNode>, tag: String) =
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    @Test
    fun horizontalStepperShowsLabelsAndKeepsTheValueInsideTheInteractiveRange() {
        val value = mutableFloatStateOf(5f)
        val nodes = renderFenix {
            StepperHorizontalView(
                style = StepperHorizontalStyle.MediumPrimary,
                value = value,
                minValue = 0f,
                maxValue = 10f,
                stepSize = 1f,
                startLabel = "0 km",
                endLabel = "10 km",
                interactiveStartRange = 2f,
                interactiveEndRange = 8f,
            )
        }
        assertEquals(listOf("0 km", "10 km"), semanticsTexts(nodes))
        val track = tagged(nodes, STEPPER_HORIZONTAL_TRACK_TAG)
        val range = track.config[SemanticsProperties.ProgressBarRangeInfo]
        assertEquals(5f, range.current)
        assertEquals(0f..10f, range.range)
        track.config[SemanticsActions.SetProgress].action!!.invoke(10f)
        assertEquals(8f, value.floatValue)
        track.config[SemanticsActions.SetProgress].action!!.invoke(0f)
        assertEquals(2f, value.floatValue)
    }

    @Test
    fun disabledHorizontalStepperIsMarkedDisabled() {
        val nodes = renderFenix {
            StepperHorizontalView(
                style = StepperHorizontalStyle.SmallPrimary,
                value = mutableFloatStateOf(1f),
                isEnabled = false,
            )
        }
        assertTrue(tagged(nodes, STEPPER_HORIZONTAL_TRACK_TAG).config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun verticalStepperListsTheStepsAndSelectsTheCurrentOne() {
        val nodes = renderFenix {
            StepperVerticalView(
                style = StepperVerticalStyle.Primary,
                steps = listOf("Confirmed", "Preparing", "On the way"),
                currentStep = 1,
            )
        }
        assertEquals(listOf("Confirmed", "Preparing", "On the way"), semanticsTexts(nodes))
        val selected = (0..2).map { tagged(nodes, "$STEPPER_VERTICAL_STEP_TAG$it").config[SemanticsProperties.Selected] }
        assertEquals(listOf(false, true, false), selected)
    }

    @Test
    fun labelledStepperShowsItsLabelsValueAndFeedback() {
        val nodes = renderFenix {
            FenixStepper(
                style = StepperHorizontalStyle.medium(),
                initiallyStep = mutableFloatStateOf(2f),
                feedBackMessage = "Max 3 per order",
                currentStepElevatedLabel = "2 units",
                previousStepElevatedLabel = "1 unit",
                previousStepLabelContentDescription = "previous: 1 unit",
                minValue = 1f,
                maxValue = 3f,
            )
        }
        assertEquals(listOf("1 unit", "2 units", "Max 3 per order"), semanticsTexts(nodes))
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("previous: 1 unit") })
    }
}
