/*
 * Renders a server-described horizontal stepper. It maps the content's style string to a
 * StepperHorizontalStyle and applies the content padding to the incoming modifier. It then passes
 * the remaining fields to StepperHorizontalView. The current value lives in a remembered float
 * state handed directly to the view, so it survives recompositions.
 */
package com.renretix.fenix_bdui.v2.components.stepperhorizontal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix.atoms.StepperHorizontalView
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_bdui.v2.utils.applyPadding
import androidx.compose.runtime.mutableFloatStateOf

internal class FenixStepperHorizontalView : ComponentRenderer<FenixStepperHorizontalContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixStepperHorizontalContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Only these three strings are accepted; any other value throws IllegalArgumentException
        // during composition.
        val style = when (content.style) {
            "fenix-large" -> StepperHorizontalStyle.LargePrimary
            "fenix-medium" -> StepperHorizontalStyle.MediumPrimary
            "fenix-small" -> StepperHorizontalStyle.SmallPrimary
            else -> throw IllegalArgumentException("Unsupported StepperHorizontal Style")
        }
        val finalModifier = modifier.applyPadding(padding = content.padding)
        // Seeded once from content.value, or 1f when absent; with no remember key, a later content
        // carrying a different value does not reset it.
        val value = remember { mutableFloatStateOf(content.value ?: 1f) }

        // Missing labels become empty strings, and a missing interactive start or end falls back
        // to 1f or 1000f respectively.
        StepperHorizontalView(
            style = style,
            stepperModifier = finalModifier,
            steps = content.steps,
            value = value,
            minValue = content.minValue,
            maxValue = content.maxValue,
            stepSize = content.stepSize,
            startLabel = content.startLabel.orEmpty(),
            endLabel = content.endLabel.orEmpty(),
            interactiveStartRange = content.interactiveStartRange ?: 1f,
            interactiveEndRange = content.interactiveEndRange ?: 1000f,
            isEnabled = content.isEnabled
        )
    }
}
