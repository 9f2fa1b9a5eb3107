/*
 * Renders a server-driven component as a vertical stepper. The component's content is read as
 * stepper content and wrapped for styling and test tagging. Its step count, current step and
 * enabled flag are passed to the stepper atom.
 */
package com.renretix.fenix_bdui.view.components.steppervertical

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixStepperVertical
import com.renretix.fenix_bdui.view.components.steppervertical.model.FenixStepperVerticalContent
import com.renretix.fenix_foundation.foundations.styles.StepperVerticalStyle

internal class FenixStepperVerticalView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // remember keeps one derived state across recompositions, and the cast runs again only
        // when snapshot state it reads changes; content that is null or of another type makes the
        // cast throw.
        val contentState = remember {
            derivedStateOf {
                this.getComponent()?.content as FenixStepperVerticalContent
            }
        }

        // The test tag falls back to the component id when the content has none.
        StyleableWrapping(modifier = Modifier.testTag(contentState.value.testId ?: getComponent()?.id.toString()),contentState.value) {
            FenixStepperVertical(
                style = StepperVerticalStyle.current(),
                maxValue = contentState.value.steps,
                count = remember { mutableStateOf(contentState.value.currentStep) },
                enabled = contentState.value.isEnabled
            )
        }
    }
}
