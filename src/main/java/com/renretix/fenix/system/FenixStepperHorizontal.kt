package com.renretix.fenix.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.businesscomponents.octa.StepperConfigs
import com.renretix.fenix.businesscomponents.octa.UnitConfigs
import com.renretix.fenix.system.common.model.StepperConfig
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle

enum class FenixStepperHorizontalSize { Small, Medium, Large }

enum class FenixStepperHorizontalVariant { Default }

/**
 * System stepper: the fenix atom stepper sized by [size]; at the lower limit its minus button
 * becomes a delete button that calls [onStepperDeleteClick].
 */
@Composable
fun FenixStepperHorizontal(
    modifier: Modifier = Modifier,
    size: FenixStepperHorizontalSize = FenixStepperHorizontalSize.Medium,
    variant: FenixStepperHorizontalVariant = FenixStepperHorizontalVariant.Default,
    value: Float,
    stepperConfig: StepperConfig = StepperConfig(),
    enabled: Boolean = true,
    onStepperDeleteClick: () -> Unit = {},
    onStepperValueChange: (Float) -> Unit = {},
) {
    com.renretix.fenix.atoms.FenixStepperHorizontal(
        modifier = modifier,
        value = value,
        stepperConfigs = StepperConfigs(
            useDeleteButton = true,
            range = stepperConfig.valueRange,
            unitConfigs = stepperConfig.unitConfig?.let { UnitConfigs(unit = if (value == 1f) it.selectedSingular else it.selectedPlural) },
        ),
        enabled = enabled && stepperConfig.enabled && !stepperConfig.readOnly,
        style = when (size) {
            FenixStepperHorizontalSize.Small -> StepperHorizontalStyle.stepperHorizontalSmall()
            FenixStepperHorizontalSize.Medium -> StepperHorizontalStyle.stepperHorizontalMedium()
            FenixStepperHorizontalSize.Large -> StepperHorizontalStyle.stepperHorizontalLarge()
        },
        onDelete = onStepperDeleteClick,
        onValueChange = onStepperValueChange,
    )
}
