package com.renretix.fenix.system.rowinteractive

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.foundations.composition.FoundationDto
import com.renretix.fenix.system.FenixStepperHorizontal
import com.renretix.fenix.system.FenixStepperHorizontalSize
import com.renretix.fenix.system.FenixStepperHorizontalVariant
import com.renretix.fenix.system.common.model.StepperConfig

/**
 * Represents the stepper right elements of an interactive row.
 *
 * @see Stepper
 */
public sealed interface Stepperable : FenixRowInteractiveLRightElement {

    /**
     * Component that displays a Stepper.
     *
     * @param variant The variant of the Stepper.
     * @param size The size of the Stepper.
     * @param value Current value of the Stepper.
     * @param stepperConfig Configuration for the Stepper.
     * @param enabled Boolean indicating if the stepper is enabled or not.
     * @param onStepperValueChange Callback invoked when the value changes.
     * @param onStepperDeleteClick Callback invoked when the delete button is clicked.
     */
    public class Stepper(
        public val variant: FenixStepperHorizontalVariant = FenixStepperHorizontalVariant.Default,
        public val size: FenixStepperHorizontalSize = FenixStepperHorizontalSize.Medium,
        public val value: Float = 0f,
        public val stepperConfig: StepperConfig = StepperConfig(),
        public val enabled: Boolean = true,
        public val onStepperValueChange: (Float) -> Unit = {},
        public val onStepperDeleteClick: () -> Unit = {}
    ) : FoundationDto(), Stepperable {
        // Unlike Navigable and Selectable, this element is not Clickable. Input arrives only
        // through the value-change and delete callbacks.
        @Composable
        override fun Content(modifier: Modifier) {
            // value is never changed here. onStepperValueChange must lead to a new Stepper with
            // the updated value, or the shown number stays at its old value. Limits and step size
            // come from stepperConfig, which defaults to StepperConfig().
            FenixStepperHorizontal(
                modifier = modifier,
                size = size,
                variant = variant,
                value = value,
                stepperConfig = stepperConfig,
                enabled = enabled,
                onStepperDeleteClick = onStepperDeleteClick,
                onStepperValueChange = onStepperValueChange
            )
        }
    }
}
