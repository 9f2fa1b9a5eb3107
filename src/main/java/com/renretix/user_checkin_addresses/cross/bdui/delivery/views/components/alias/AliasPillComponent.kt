/*
 * Renders a server-driven address form field where the user picks an address alias from a row of
 * choice chips, with an optional free-text input for a custom alias. AliasPillComponent gets an
 * AliasPillViewModel from Koin, feeds it the component's content, and draws from its aliasOptions
 * and aliasInputState flows. Both a chip tap and an accepted keystroke go through onTextChanged,
 * which runs the attached validator and then writes the value into the shared form view model.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.alias

import com.renretix.R

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.molecules.FenixChipCarouselScope

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix.molecules.FenixChipCarousel
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.AliasPillViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType

import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel


/**
 * The constructor's viewModel is passed to FormComponent and also kept privately here, so
 * onTextChanged can write the chosen alias into the form state.
 */
class AliasPillComponent(
    base: ComponentEntity,
    viewModel: BaseFormAddressViewModel,
) : FormComponent(
    base,
    viewModel
) {
    private val viewModel: BaseFormAddressViewModel = viewModel

    /**
     * The validator is stored before composing, so that a later onTextChanged call can reach it.
     */
    @Composable
    override fun render(validation: ComponentValidator) {
        this.validation = validation
        SetupAliasPill()
    }

    @Composable
    fun SetupAliasInput(
        model: AliasPillViewModel,
        shouldRequestFocus: Boolean,
    ) {
        val aliasInputFocusRequester = remember { FocusRequester() }

        // This is plain remember, not rememberSaveable: once the input is hidden it leaves
        // composition, and its text starts empty again when it is shown.
        val inputValue = remember { mutableStateOf("") }
        val validationState = remember { mutableStateOf(FenixInputValidationState.Unset) }

        val errorMessage = stringResource(R.string.address_form_field_max_length_exceeded)

        Box(
            modifier = Modifier
                .padding(horizontal = fenixSizingTheme.layoutMarginMobile)
                .padding(bottom = fenixSizingTheme.spacingLayoutLarge)
                .fillMaxWidth(1f)
                .focusRequester(aliasInputFocusRequester)
        ) {
            FenixInput(
                text = inputValue.value,
                placeholder = stringResource(R.string.address_form_alias_other),
                helpText = when (validationState.value) {
                    // While the input is in the Error state the length message replaces the help
                    // text; otherwise the help text is the other-alias option's description, or
                    // none if that option is null.
                    FenixInputValidationState.Error -> errorMessage
                    else -> model.otherAliasOption?.description
                },
                state = validationState.value,
                onValueChange = { newText ->
                    if (model.isValidAlias(newText)) {
                        inputValue.value = newText
                        validationState.value = FenixInputValidationState.Unset
                        onTextChanged(newText)
                    } else {
                        // The rejected text is not stored, so the field keeps its last accepted
                        // value, and the error stays until a valid keystroke sets the state back
                        // to Unset.
                        validationState.value = FenixInputValidationState.Error
                    }
                }
            )
        }

        // Keyed on the flag, this effect re-runs only when the flag changes, and it asks for focus
        // only when the flag is true.
        LaunchedEffect(shouldRequestFocus) {
            if (shouldRequestFocus) aliasInputFocusRequester.requestFocus()
        }
    }

    @Composable
    fun SetupAliasPill(
        model: AliasPillViewModel = LocalViewModelStoreOwner.current!!.getViewModel(),
    ) {
        // Holds -1 until a chip is tapped, and keeps its value across recreation.
        val selectedChip = rememberSaveable { mutableIntStateOf(-1) }

        // Runs after every successful composition, so the view model always holds the current
        // content.
        SideEffect {
            model.setComponentData(content)
        }

        // Seeds the view model with this component's data and current value.
        LaunchedEffect(Unit) {
            model.setComponentData(content)
            model.updateAlias(inputValue.toString())
        }

        val aliasOptions = model.aliasOptions.collectAsState()
        // first: whether the custom alias input is shown, second: whether it should take focus
        val aliasType = model.aliasInputState.collectAsState()
        val focusManager = LocalFocusManager.current

        Box(
            modifier = Modifier
                .fillMaxWidth(1F)
                .padding(horizontal = fenixSizingTheme.spacingComponentMedium)
                .padding(top = fenixSizingTheme.spacingComponentMedium)
        ) {
            FenixChipCarousel(type = FenixChipType.CHOICE) {
                // Descriptors are built in the same order as aliasOptions, so chipIndex maps
                // straight back to the list; with options Home, Work, Other, tapping index 1 sends
                // "Work" to updateAlias and onTextChanged.
                Chips(aliasOptions.value.map { FenixChipCarouselScope.ChipDescriptor(it.text, it.isSelected) }) { chipIndex, _ ->
                    selectedChip.intValue = chipIndex
                    model.updateAlias(aliasOptions.value[chipIndex].text)
                    onTextChanged(s = aliasOptions.value[chipIndex].text)
                }
            }
        }
        // When the input is hidden, focus is cleared without forcing on each such composition.
        if (aliasType.value.first) {
            SetupAliasInput(model, aliasType.value.second)
        } else {
            focusManager.clearFocus(false)
        }
    }

    /**
     * Validation runs only when a validator is attached, but the form component is updated either
     * way, keyed by the type resolved from content.inputType.
     */
    fun onTextChanged(s: String) {
        validation?.let {
            isValid()
            it.onValueChanged()
        }
        viewModel.updateFormComponent(
            FormComponentsType.valueOf(content.inputType),
            s
        )
    }


}
