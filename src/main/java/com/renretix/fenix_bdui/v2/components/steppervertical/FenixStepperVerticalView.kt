/*
 * Renders a server-described vertical stepper. The content's padding is applied to the incoming
 * modifier, and StyleableContentWrapping receives that modifier and the whole content object
 * around a StepperVerticalView.
 */
package com.renretix.fenix_bdui.v2.components.steppervertical

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.StepperVerticalView
import com.renretix.fenix_foundation.foundations.styles.StepperVerticalStyle
import com.renretix.fenix_bdui.v2.utils.applyPadding

internal class FenixStepperVerticalView : ComponentRenderer<FenixStepperVerticalContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixStepperVerticalContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        StyleableContentWrapping(
            modifier = modifier.applyPadding(padding = content.padding),
            content = content
        ) {
            // The style is fixed to Primary; unlike the horizontal stepper, no style string from
            // content is read or validated here, so only steps, currentStep and isEnabled come
            // from the server.
            StepperVerticalView(
                style = StepperVerticalStyle.Primary,
                steps = content.steps,
                currentStep = content.currentStep,
                isEnabled = content.isEnabled
            )
        }
    }
}
