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
import androidx.hilt.navigation.compose.hiltViewModel

import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.system.FenixInputSplit
import com.renretix.fenix.system.FenixInputSplitValidationState
import com.renretix.fenix.utils.revamp.image.customBuild
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PhonePrefixModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.PhoneViewModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType

import com.google.gson.internal.LinkedTreeMap
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem

import formcomponents.BaseComponent
import com.renretix.home_ui_components.components.core.dto.ComponentConfig
import formvalidation.ValidationRule
import formvalidation.ValidationState
import phonevalidation.PhoneValidationRules
import validationmessages.ValidationMessages

import kotlinx.coroutines.flow.collectLatest

class PhoneComponent(config: ComponentConfig, private val viewModel: BaseFormAddressViewModel) : BaseComponent(config, viewModel) {

    @Composable
    override fun RenderContent(validation: ValidationRule, modifier: Modifier) {
        renderValidation(validation)
        SetupPhone(modifier = modifier)
    }

    override fun isValid(): Boolean {
        var valid = super.isValid()
        if (valid) {
            // The rule is looked up by the current prefix, so switching country changes the
            // required length without touching the stored number.
            val phoneValidationRule = PhoneValidationRules.get(config(), viewModel.phonePrefix.value)
            // The when builds an error state only to compare it with Valid, so the message is
            // dropped and only the boolean survives.
            valid = when {
                // A number counts as complete only when its length reaches the prefix's maxLength;
                // since input is capped at maxLength, this means exactly maxLength digits. With
                // maxLength 8, "1234567" fails and "12345678" passes.
                viewModel.phoneNumber.value.length < phoneValidationRule.maxLength ->
                    ValidationState.Error(phoneValidationRule.message)
                else -> ValidationState.Valid
            } == ValidationState.Valid
        }
        return valid
    }

    override fun getValidationState(): ValidationState {
        val validation = super.getValidationState()
        // The length check runs only after the base rules pass, so a base error keeps precedence
        // over the length error.
        if (validation == ValidationState.Valid) {
            val phoneValidationRule = PhoneValidationRules.get(config(), viewModel.phonePrefix.value)
            return when {
                viewModel.phoneNumber.value.length < phoneValidationRule.maxLength ->
                    ValidationState.Error(phoneValidationRule.message)
                else -> ValidationState.Valid
            }
        }
        return super.getValidationState()
    }

    @Composable
    fun SetupInputPhone(model: PhoneViewModel, modifier: Modifier) {
        val phoneNumberState = model.phoneNumber.collectAsState()
        val openPrefixDropdown = model.selectedPrefix.collectAsState()
        val countries = model.countries.collectAsState()
        val phoneHint = remember {
            // derivedStateOf re-reads the rule whenever the selected prefix changes; remember with
            // no keys keeps the same derived state across recompositions.
            derivedStateOf { PhoneValidationRules.get(config(), openPrefixDropdown.value.prefix).hint }
        }
        val phoneMaxLength = remember {
            derivedStateOf { PhoneValidationRules.get(config(), openPrefixDropdown.value.prefix).maxLength }
        }
        val prefixesList = remember {
            mutableStateOf(
                config().getLabel(LABEL_PHONE, true)
            )
        }
        val keyboardType = remember { mutableStateOf(KeyboardType.Phone) }
        val phoneError: MutableState<ValidationState> = remember { mutableStateOf(ValidationState.Valid) }

        val focusManager = LocalFocusManager.current
        val context = LocalContext.current
        val phoneText = remember { mutableStateOf(TextFieldValue(phoneNumberState.value)) }
        // The displayed text always comes from the view model's flow, while selection and
        // composition come from the local state, so external number changes show up without
        // resetting the cursor.
        val textFieldValue = phoneText.value.copy(text = phoneNumberState.value)
        val focusRequester = remember { FocusRequester() }
        val imageRequestBuilder = ec.e_2.a_2(context)
        imageRequestBuilder.c = openPrefixDropdown.value.flag
        imageRequestBuilder.c(fc.f_2.c)
        val painter = rememberAsyncImagePainter(imageRequestBuilder.customBuild())
        val inputSplitValidationState = remember { mutableStateOf(FenixInputSplitValidationState.Unset) }
        val errorMessage = remember { mutableStateOf("") }

        // Keyed on the error value, so the split input's state and message update only when
        // validation changes. The message is set only on error and keeps its last text after
        // returning to Valid.
        LaunchedEffect(phoneError.value) {
            inputSplitValidationState.value = when {
                phoneError.value is ValidationState.Valid -> FenixInputSplitValidationState.Unset
                else -> FenixInputSplitValidationState.Error
            }
            if (inputSplitValidationState.value == FenixInputSplitValidationState.Error) {
                errorMessage.value = ValidationMessages.getErrorMessage(context, phoneError.value)
            }
        }

        Column(
            modifier.fillMaxWidth()
        ) {
            FenixInputSplit(
                initialValidationState = inputSplitValidationState.value,
                text = textFieldValue.text,
                label = prefixesList.value,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType.value, imeAction = ImeAction.Next),
                errorMessage = errorMessage.value,
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                hint = phoneHint.value,
                focusRequester = focusRequester,
                prefixIcon = painter,
                prefix = openPrefixDropdown.value.prefix,
                onPrefixChange = {
                    focusManager.clearFocus(false)
                    viewModel.openCountrySelection(countries.value)
                },
                onChangeText = { value ->
                    if (value.length <= phoneMaxLength.value) {
                        phoneText.value = phoneText.value.copy(text = value)
                        model.setPhoneNumber(value)
                        setPhoneValue(model.getPhoneValue())
                    }
                }
            )
            ShowHelperText(phoneError)
        }

        // collectLatest keeps listening for the composable's lifetime; only prefix-change events
        // are handled here, and each one pushes the combined value back to the form.
        LaunchedEffect(Unit) {
            viewModel.events.collectLatest { event ->
                when (event) {
                    is BaseFormAddressViewModel.Event.OnChangePhonePrefix -> {
                        val selectedOption = event.value
                        model.selectCountry(selectedOption)
                        setPhoneValue(model.getPhoneValue())
                    }
                    else -> {}
                }
            }
        }
    }

    @Composable
    fun SetupPhone(model: PhoneViewModel = hiltViewModel(), modifier: Modifier) {
        SetupInputPhone(model, modifier)
        // Runs after every successful recomposition, so the form field and validation are resynced
        // with the view model each time.
        SideEffect {
            setPhoneValue(model.getPhoneValue())
        }
        LaunchedEffect(Unit) {
            // Initial values are expected as a list of string maps; a missing key becomes an empty
            // string, and a missing list gives no countries. An element of another shape fails the
            // cast.
            val countries = (config().getInitialValues()?.get(INITIAL_VALUES_PREFIX_DROPDOWN) as List<*>?)?.map {
                val chain = it as LinkedTreeMap<String, String>
                PhonePrefixModel(
                    iso = chain["iso"] ?: "",
                    flag = chain["flag"] ?: "",
                    label = chain["label"] ?: "",
                    prefix = chain["prefix"] ?: ""
                )
            }?.map {
                CountrySelectionItem(
                    it.iso,
                    it.label,
                    it.flag,
                    it.prefix
                )
            } ?: listOf()
            model.setCountries(countries)
            // The callback pushes the value again once initialization completes, so the form sees
            // the initial prefix and number.
            model.initialize(getComponentType().toString()) {
                setPhoneValue(model.getPhoneValue())
            }
        }
    }

    @Composable
    fun ShowHelperText(phoneError: MutableState<ValidationState>) {
        // Runs after composition, so the helper text reacts to the new state only on the next
        // recomposition that this write triggers.
        SideEffect {
            phoneError.value = getValidationState()
        }
        // The helper text shows only while the field is valid; on error the input's own error
        // message takes its place.
        when (phoneError.value) {
            is ValidationState.Valid -> {
                FenixText(
                    text = config().getLabel(LABEL_HELP_TEXT, false),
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
        // The value must hold at least three "|"-separated parts; fewer throws
        // IndexOutOfBoundsException. Extra parts past the third are ignored, so a number or text
        // containing "|" shifts or loses data.
        val phoneArray = it.split("|")
        val phonePrefix = phoneArray[0]
        val phoneNumber = phoneArray[1]
        viewModel.phonePrefix.value = phonePrefix
        viewModel.phoneNumber.value = phoneNumber
        val text = phoneArray[2]
        // isValid is called for its effect before the rule runs; its result is not used here.
        getValidationRule()?.let { validationRule ->
            isValid()
            validationRule.invoke()
        }
        // The change callback always fires, with or without a validation rule.
        getOnChange().invoke(getValidationState())
        viewModel.updateFieldValue(FormComponentsType.PHONE_WITH_PREFIX, text)
    }

    companion object {
        private const val INITIAL_VALUES_PREFIX_DROPDOWN = "prefix_dropdown"
        const val LABEL_PHONE = "phone"
        const val LABEL_HELP_TEXT = "helperText"
    }
}
