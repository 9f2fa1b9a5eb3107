/*
 * Renders a phone field with a country prefix picker inside a server-driven address form and keeps
 * its value and validation in step with two view models. Edits and prefix changes go into a
 * PhoneViewModel, whose combined "prefix|number|text" string is passed to setPhoneValue, which
 * copies prefix and number into the form view model, runs validation and sends the text to the
 * form. A number is valid when the component's own rules pass and it reaches the length
 * PhoneValidationRules give for the prefix; longer input is refused, so a valid number has exactly
 * that length. The prefix list is read from the config once, on first composition, and a prefix
 * picked elsewhere arrives as an event from the form view model.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.phone

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity

import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.system.FenixInputSplit
import com.renretix.fenix.system.FenixInputSplitValidationState
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PhonePrefixModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.PhoneViewModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType

import com.google.gson.internal.LinkedTreeMap
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem

import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ValidationResult
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ValidationState
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.PhoneValidationRules

import kotlinx.coroutines.flow.collectLatest

class PhoneComponent(config: ComponentEntity, private val viewModel: BaseFormAddressViewModel) : FormComponent(config, viewModel) {
    private fun config(): ComponentEntity = content


    @Composable
    override fun render(validation: ComponentValidator) {
        // Stored before composing so that setPhoneValue can notify the validator on each change.
        this.validation = validation
        SetupPhone(modifier = Modifier)
    }

    override fun isValid(): Boolean {
        var valid = super.isValid()
        if (valid) {
            // The rule depends on the prefix held by the form view model, so the required length
            // follows the chosen country.
            val phoneValidationRule = PhoneValidationRules.get(config(), viewModel.phonePrefix.value)
            valid = when {
                // Example: with a maxLength of 9, an 8-digit number fails here while a 9-digit one
                // passes; 10 digits never reach the state because onChangeText refuses them.
                viewModel.phoneNumber.value.length < phoneValidationRule.maxLength ->
                    ValidationState.Error(phoneValidationRule.message)
                else -> ValidationState.Valid
            } == ValidationState.Valid
        }
        return valid
    }

    /**
     * Same length check as isValid, but returns the state with its message so the UI can show it.
     */
    fun getValidationState(): ValidationState {
        val validation = validationState()
        if (validation == ValidationState.Valid) {
            val phoneValidationRule = PhoneValidationRules.get(config(), viewModel.phonePrefix.value)
            return when {
                viewModel.phoneNumber.value.length < phoneValidationRule.maxLength ->
                    ValidationState.Error(phoneValidationRule.message)
                else -> ValidationState.Valid
            }
        }
        // Reached only when the component's own rules fail, giving the config's "error" label as
        // the message.
        return validationState()
    }

    @Composable
    fun SetupInputPhone(model: PhoneViewModel, modifier: Modifier) {
        val phoneNumberState = model.phoneNumber.collectAsState()
        val openPrefixDropdown = model.phonePrefix.collectAsState()
        val countries = model.countries.collectAsState()
        // The derived states read the collected prefix state, so hint and length limit update when
        // the prefix changes even though remember has no keys.
        val phoneHint = remember {
            derivedStateOf { PhoneValidationRules.get(config(), openPrefixDropdown.value.prefix).hint }
        }
        val phoneMaxLength = remember {
            derivedStateOf { PhoneValidationRules.get(config(), openPrefixDropdown.value.prefix).maxLength }
        }
        // The field label comes from the "phone" config label and is empty when that label is
        // absent.
        val prefixesList = remember {
            mutableStateOf(
                config().labels[LABEL_PHONE].orEmpty()
            )
        }
        val keyboardType = remember { mutableStateOf(KeyboardType.Phone) }
        val phoneError: MutableState<ValidationState> = remember { mutableStateOf(ValidationState.Valid) }

        val focusManager = LocalFocusManager.current
        val context = LocalContext.current
        val phoneText = remember { mutableStateOf(TextFieldValue(phoneNumberState.value)) }
        // The text always comes from the view model's number, while phoneText keeps the rest of
        // the field value across recompositions.
        val textFieldValue = phoneText.value.copy(text = phoneNumberState.value)
        val focusRequester = remember { FocusRequester() }
        val painter = rememberAsyncImagePainter(openPrefixDropdown.value.flag)
        val inputSplitValidationState = remember { mutableStateOf(FenixInputSplitValidationState.Unset) }
        val errorMessage = remember { mutableStateOf("") }

        // Runs again whenever ShowHelperText stores a new state, turning it into the input's own
        // state; the message is only updated on error.
        LaunchedEffect(phoneError.value) {
            inputSplitValidationState.value = when {
                phoneError.value is ValidationState.Valid -> FenixInputSplitValidationState.Unset
                else -> FenixInputSplitValidationState.Error
            }
            // The cast yields null for any non-Error state, and orEmpty turns that into an empty
            // message.
            if (inputSplitValidationState.value == FenixInputSplitValidationState.Error) {
                errorMessage.value = (phoneError.value as? ValidationState.Error)?.message.orEmpty()
            }
        }

        Column(
            modifier.fillMaxWidth()
        ) {
            FenixInputSplit(
                initialValidationState = inputSplitValidationState.value,
                text = textFieldValue.text,
                label = prefixesList.value,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType.value, imeAction = ImeAction.Done),
                errorMessage = errorMessage.value,
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                hint = phoneHint.value,
                focusRequester = focusRequester,
                prefixIcon = painter,
                prefix = openPrefixDropdown.value.prefix,
                onPrefixChange = {
                    focusManager.clearFocus(false)
                    viewModel.openSelectionCountry(countries.value)
                },
                onChangeText = { value ->
                    if (value.length <= phoneMaxLength.value) {
                        // Reached only when the new text fits within the prefix's maxLength, so
                        // the stored number can never exceed it.
                        phoneText.value = phoneText.value.copy(text = value)
                        model.setPhoneNumber(value)
                        // The model is updated first so that combinedValue already contains the
                        // new number.
                        setPhoneValue(model.combinedValue())
                    }
                }
            )
            // Shares phoneError with the effect above, which reacts when the helper writes a new
            // state.
            ShowHelperText(phoneError)
        }

        // Collects for as long as this composable stays in the composition; events other than a
        // prefix change are ignored.
        LaunchedEffect(Unit) {
            viewModel.baseEventState.collectLatest { event ->
                when (event) {
                    is BaseFormAddressViewModel.ViewModelEvent.OnChangePhonePrefix -> {
                        val selectedOption = event.newPhonePrefix
                        // After the model takes the new prefix, the combined value is pushed so
                        // the form view model and validation see it.
                        model.onChangePhonePrefix(selectedOption)
                        setPhoneValue(model.combinedValue())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Without an explicit model, one is taken from the current ViewModelStoreOwner through Koin,
     * so each composition under the same owner gets the same instance.
     */
    @Composable
    fun SetupPhone(model: PhoneViewModel = LocalViewModelStoreOwner.current!!.getViewModel(), modifier: Modifier) {
        SetupInputPhone(model, modifier)
        // Runs after every successful composition, so the form view model is resynced with the
        // model each time the field recomposes.
        SideEffect {
            setPhoneValue(model.combinedValue())
        }
        // Runs once: the country list has to be in place before setPhoneComponent restores the
        // saved value.
        LaunchedEffect(Unit) {
            // The initial values are expected to hold a list of JSON objects that Gson parsed into
            // LinkedTreeMaps; when the key is missing the list ends up empty.
            val countries = (config().initialValues?.get(INITIAL_VALUES_PREFIX_DROPDOWN) as List<*>?)?.map {
                // Keys absent from an entry become empty strings instead of failing.
                val chain = it as LinkedTreeMap<String, String>
                PhonePrefixModel(
                    code = chain["iso"] ?: "",
                    flag = chain["flag"] ?: "",
                    label = chain["label"] ?: "",
                    prefix = chain["prefix"] ?: ""
                )
            }?.map {
                CountrySelectionItem(
                    it.code,
                    it.label,
                    it.flag,
                    it.prefix
                )
            } ?: listOf()
            // Filled before the user can open the prefix picker, which receives this list through
            // onPrefixChange.
            model.mCountries.value = countries
            // The current input value, if any, goes to the model as a string, and the callback
            // pushes the resulting combined value into the form.
            model.setPhoneComponent(inputValue?.toString()) {
                setPhoneValue(model.combinedValue())
            }
        }
    }

    @Composable
    fun ShowHelperText(phoneError: MutableState<ValidationState>) {
        // Recomputed after each composition so the error reflects the latest number and prefix;
        // writing an unchanged value leaves the parent's effect idle.
        SideEffect {
            phoneError.value = getValidationState()
        }
        // The helper text is shown only while the field is valid; on error the input shows the
        // error message instead.
        when (phoneError.value) {
            is ValidationState.Valid -> {
                FenixText(
                    text = config().labels[LABEL_HELP_TEXT].orEmpty(),
                    typography = fenixTypographyTheme.textBaseMedium,
                    color = fenixColorTheme.textColorTertiary,
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = fenixSizingTheme.spacingComponentXlarge,
                            top = fenixSizingTheme.spacingComponentXlarge
                        )
                )
            }

            else -> {}
        }
    }

    // The value is formatted as "prefix|number|text".
    fun setPhoneValue(it: String) {
        // The string must have at least three parts; for "+34|612345678|x" the prefix is "+34",
        // the number "612345678" and the text "x".
        val phoneArray = it.split("|")
        val phonePrefix = phoneArray[0]
        val phoneNumber = phoneArray[1]
        viewModel.phonePrefix.value = phonePrefix
        viewModel.phoneNumber.value = phoneNumber
        val text = phoneArray[2]
        // The validator is only notified once render has supplied one.
        validation?.let { validationRule ->
            isValid()
            validationRule.onValueChanged()
        }
        // The result of the component's own rules goes to the error listener, separately from the
        // length check.
        onErrorListener(validate())
        // Only the third part is handed to the form.
        viewModel.updateFormComponent(FormComponentsType.PHONE_WITH_PREFIX, text)
    }

    // The field's own rules (required, length) as the user sees them.
    private fun validationState(): ValidationState =
        if (validate() == ValidationResult.Valid) ValidationState.Valid else ValidationState.Error(config().labels["error"].orEmpty())

    companion object {
        // Key in the config's initial values that holds the list of prefix options.
        private const val INITIAL_VALUES_PREFIX_DROPDOWN = "prefix_dropdown"
        const val LABEL_PHONE = "phone"
        const val LABEL_HELP_TEXT = "helperText"
    }
}
