package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixStepperHorizontal
import com.renretix.fenix.atoms.StepperButtonAction
import com.renretix.fenix.atoms.StepperState
import com.renretix.fenix.atoms.getStepperWidth
import com.renretix.fenix.businesscomponents.octa.OctaBadge
import com.renretix.fenix.businesscomponents.octa.OctaBadgeState
import com.renretix.fenix.utils.revamp.formattedUnitValue
import com.renretix.fenix_foundation.foundations.styles.OctaStyle
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * # FenixOcta Stepper
 * Este componente comprende una versión Badge y una versión Stepper.
 * Use [OctaState] para controlar el estado del componente.
 *
 * Estados del componente
 * - **isShowingStepper:** indica si se muestra el stepper.
 * - **isEnabled:** indica si el componente estará activo.
 * - **isLoading:** indica si el componente estará cargando.
 *
 * Para el componente Stepper:
 *
 * - **currentValue:** indica el valor actual del stepper.
 * - **maxValue:** indica cual es el valor máximo que podrá aumentar el stepper.
 * - **minValue:** indica cual es el valor mínimo que podrá reducir el stepper.
 * - **step:** configura en cuanto varía el valor en cada click.
 * - **useDeleteButton:** configura si el stepper permite decrementar hasta el valor 0.
 *
 * Funcionamiento del componente:
 * - Si el usuario hace click en el badge y [validateAfterClick] devuelve true, se ejecuta [onStepperShow] con true,
 * si el valor actual es 0 se incrementa en un paso y luego se ejecuta [onOctaBadgeClick].
 * - Si el componente está en modo stepper y el valor no cambia durante [OctaState.stepperDelay],
 * se ejecuta [onStepperShow] con false.
 *
 * @param modifier Le permite modificar la apariencia del componente y personalizarlo con padding, fondos, alineaciones, etc.
 * @param size Define el tamaño del componente.
 * @param state Define el estado del componente.
 * @param alignment Define cómo se alinea el stepper dentro del contenedor principal.
 * @param validateAfterClick Función suspend que se ejecuta al hacer click en el badge.
 * En caso de devolver true el componente seguirá su comportamiento normal, en caso contrario,
 * no se abrirá el Stepper.
 * @param onOctaBadgeClick Función lambda que se ejecuta después de un click validado en el badge.
 * @param onStepperValueChanged Función lambda que se ejecuta cuando se cambia el valor del stepper.
 * @param onStepperShow Función lambda que indica si se debe mostrar (true) u ocultar (false) el stepper.
 * @see StepperState
 * @see StepperButtonAction
 */
@Composable
public fun FenixOcta(
    modifier: Modifier = Modifier,
    size: OctaSize = OctaSize.SMALL,
    state: OctaState = OctaState(),
    alignment: Alignment = Alignment.Center,
    validateAfterClick: suspend () -> Boolean = { true },
    onOctaBadgeClick: () -> Unit = {},
    onStepperValueChanged: (Float) -> Unit = { _ -> },
    onStepperShow: (Boolean) -> Unit = { _ -> },
) {
    // Both styles are resolved on every composition, even though only one branch uses each.
    val octaStyle = getOctaStyle(size)
    val stepperStyle = getHorizontalStepperStyle(size)
    // Jobs started from this scope are cancelled when FenixOcta leaves composition. That covers
    // both a pending hide and an unfinished validation.
    val coroutineScope = rememberCoroutineScope()

    if (state.isShowingStepper) {
        // Hides the stepper after the delay; restarted on every value change
        DisposableEffect(state.currentValue) {
            // The hide job runs in the composition scope. Disposal cancels it when currentValue
            // changes or when the stepper branch leaves composition, so a stale timer never hides
            // a stepper the user is still using.
            val job: Job = coroutineScope.launch {
                delay(state.stepperDelay)
                onStepperShow(false)
            }
            onDispose {
                job.cancel()
            }
        }
        Box(
            modifier = modifier
                .wrapContentHeight()
                .width(stepperStyle.getStepperWidth()),
            contentAlignment = alignment
        ) {
            FenixStepperHorizontal(
                modifier = Modifier,
                style = stepperStyle,
                state = StepperState(
                    useDeleteButton = state.useDeleteButton,
                    maxValue = state.maxValue,
                    minValue = state.minValue,
                    currentValue = state.currentValue,
                    step = state.step,
                    unit = state.unit,
                    subUnit = state.subUnit,
                    subUnitMax = state.subUnitMax,
                    subUnitFactor = state.subUnitFactor
                ),
                onValueChange = { value, action ->
                    handleStepperButtonAction(
                        action = action,
                        state = state,
                        value = value,
                        onStepperValueChanged = onStepperValueChanged
                    )
                }
            )
        }
    } else {
        // The badge label is formatted from the same sub-unit settings as the stepper.
        val valueText = formattedUnitValue(
            value = state.currentValue,
            unit = state.unit,
            subUnit = state.subUnit,
            subUnitMax = state.subUnitMax,
            subUnitFactor = state.subUnitFactor
        )
        OctaBadge(
            modifier = modifier,
            style = octaStyle,
            state = OctaBadgeState(
                value = valueText,
                isLoading = state.isLoading,
                isEnabled = state.isEnabled,
                isActive = state.isActive
            ),
            onClick = {
                coroutineScope.launch {
                    // Validation may suspend, so it runs in a coroutine and the click handler
                    // returns at once. If validation returns false, none of the callbacks below
                    // run.
                    if (validateAfterClick()) {
                        onStepperShow(true)
                        // This is an exact float compare. Opening the badge from zero reports one
                        // step, for example 0.5 when step is 0.5. The order of callbacks is show,
                        // then value, then badge click.
                        if (state.currentValue == 0.0F) {
                            onStepperValueChanged(state.currentValue + state.step)
                        }
                        onOctaBadgeClick()
                    }
                }
            }
        )
    }
}

@Composable
private fun getHorizontalStepperStyle(size: OctaSize): StepperHorizontalStyle = when (size) {
    OctaSize.SMALL -> StepperHorizontalStyle.stepperHorizontalSmall()
    OctaSize.MEDIUM -> StepperHorizontalStyle.stepperHorizontalMedium()
}

@Composable
private fun getOctaStyle(size: OctaSize): OctaStyle = when (size) {
    OctaSize.SMALL -> OctaStyle.octaSmall()
    OctaSize.MEDIUM -> OctaStyle.octaMedium()
}

@Composable
private fun PreviewOctaStepper() {
    FenixTheme {
        FenixOcta()
    }
}

/**
 * This only forwards accepted values. Storing them and recomposing with the new currentValue is
 * left to the caller.
 */
private fun handleStepperButtonAction(
    action: StepperButtonAction,
    state: OctaState,
    value: Float,
    onStepperValueChanged: (Float) -> Unit,
) {
    when (action) {
        StepperButtonAction.Increment -> {
            // An increment past maxValue is dropped without calling back, so the value the caller
            // owns stays unchanged.
            if (value <= state.maxValue) {
                onStepperValueChanged(value)
            }
        }
        StepperButtonAction.Decrement -> {
            // With the delete button on, a decrement may go down to 0 even when minValue is
            // higher. Otherwise it stops at minValue. With minValue 1 and step 1, a decrement from
            // 1 to 0 is reported only when useDeleteButton is true.
            if (value >= 0.0F && state.useDeleteButton) {
                onStepperValueChanged(value)
            } else if (value >= state.minValue) {
                onStepperValueChanged(value)
            }
        }
    }
}
