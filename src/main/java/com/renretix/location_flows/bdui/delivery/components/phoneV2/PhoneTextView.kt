/*
 * Shows a form field that edits a phone number as a country prefix plus a local number, using
 * FormContent labels. render stores the content, sets the phone input type, fills the labels, adds
 * a text watcher that reports the joined value through OnChangeInputText, and then registers
 * LiveData observers. Prefix changes from the form view model go to PhoneFieldFormViewModel, whose
 * prefix then drives setPrefixValue. Its phone values are passed back to the form view model.
 * Tapping the prefix passes the country list to onTapCallback.
 */
package com.renretix.location_flows.bdui.delivery.components.phoneV2

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.R
import com.renretix.location_flows.bdui.delivery.extensions.getLengthOfPrefix
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PhonePrefixModel
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.viewmodels.PhoneFieldFormViewModel
import com.renretix.location_flows.bdui.delivery.views.FieldValidationState
import com.renretix.location_flows.bdui.delivery.views.UiView
import com.renretix.location_flows.bdui.delivery.views.events.OnChangeInputText
import com.renretix.location_flows.bdui.domain.entities.FormContent
import com.renretix.location_flows.core.delivery.extensions.setStartIconDrawableFromUrl
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.location_flows.databinding.LocationFlowPrefixCountryPhoneBinding
import com.renretix.models.extensions.empty

@SuppressLint("ViewConstructor")
class PhoneTextView(
    context: Context,
    private val action: OnChangeInputText,
    private val viewModel: AddressFormViewModelBase,
    private val phoneFieldFormViewModel: PhoneFieldFormViewModel,
    private val onTapCallback: (List<CountrySelectionItem>) -> Unit
) : UiView<FormContent>(context) {

    /**
     * Set only in render. Until then, the number hint lookup and the helper toggling in error and
     * in the value setter do nothing.
     */
    private var formContent: FormContent? = null

    private val binding by lazy {
        LocationFlowPrefixCountryPhoneBinding.inflate(LayoutInflater.from(context), this, false)
    }

    override val root: View = binding.root

    /**
     * The prefix click listener is attached at construction, so it works before render has run.
     */
    init {
        setupOnCLickListener()
        phoneFieldFormViewModel.getDefaultValue()
    }

    private fun loadPlaceholders(model: FormContent) {
        setupHelpPlaceHolder(model)
        with(binding) {
            phonePrefixPlaceholder.text = model.getDefaultLabelByKey(PREFIX_KEY)
            phoneNumberPlaceholder.text = model.getDefaultLabelByKey(PHONE_KEY)
        }
    }

    /**
     * Clears the typed number every time the prefix changes, so a number entered under one country
     * is not kept under another. The number hint is looked up by the prefix's code.
     */
    private fun setPrefixValue(phonePrefix: PhonePrefixModel) {
        with(binding) {
            locationFlowInputPhonePrefix.text?.clear()
            locationFlowInputPhonePrefix.append(phonePrefix.prefix)

            // The flag image is loaded into the prefix layout's start icon, scaled to the
            // dimension resources.
            locationFlowInputPrefixLayout.setStartIconDrawableFromUrl(
                phonePrefix.flag,
                resources.getDimensionPixelSize(R.dimen.location_flag_phone_prefix_resize_width),
                resources.getDimensionPixelSize(R.dimen.location_flag_phone_prefix_resize_height)
            )

            locationFlowInputField.text?.clear()
            locationFlowInputField.hint = formContent?.getPlaceholderByKey(phonePrefix.code)
        }
    }

    private fun setupHelpPlaceHolder(model: FormContent) {
        if (model.showLabelByKey(HELP_KEY)) {
            binding.phonePlaceholderHelper.setVisible()
            binding.phonePlaceholderHelper.text = model.getDefaultLabelByKey(HELP_KEY)
        } else {
            binding.phonePlaceholderHelper.setGone()
        }
    }

    private fun setupObserverViewModel() {
        with(viewModel) {
            phonePrefix.observe(lifecycleOwner) {
                phoneFieldFormViewModel.changePhonePrefix(it)
            }
        }

        with(phoneFieldFormViewModel) {
            phonePrefix.observe(lifecycleOwner) {
                setPrefixValue(it)
            }

            phoneValue.observe(lifecycleOwner) {
                viewModel.setDefaultPhoneWithPrefix(it)
            }
        }
    }

    private fun setupOnCLickListener() {
        with(binding) {
            locationFlowInputPhonePrefix.setOnClickListener {
                onTapCallback(phoneFieldFormViewModel.listOfCountries)
            }
        }
    }

    /**
     * The error text and error state follow the validation state. The helper label is hidden while
     * the field is invalid and shown again when it is valid, but only if the content enables that
     * label.
     */
    override fun error(fieldValidationState: FieldValidationState) {
        with(binding) {
            locationFlowInputFieldLayout.error = getErrorText(fieldValidationState)
            locationFlowInputFieldLayout.isErrorEnabled = fieldValidationState != FieldValidationState.Valid
            if (formContent?.showLabelByKey(HELP_KEY) == true) {
                phonePlaceholderHelper.visibility = if (fieldValidationState != FieldValidationState.Valid) View.GONE else View.VISIBLE
            }
        }
    }

    override fun render(model: FormContent) {
        this.formContent = model
        binding.locationFlowInputField.inputType = InputType.TYPE_CLASS_PHONE
        loadPlaceholders(model)

        // After each edit, the listener reports the joined prefix and number. When the number
        // field is empty, it reports an empty string even if a prefix is set.
        binding.locationFlowInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                action.onChange(value.toString())
            }
        })
        inflate()
        setupObserverViewModel()
    }

    /**
     * The getter joins the prefix and number text. For example, prefix "+34" and number
     * "600111222" give "+34600111222". If the number field is empty, it returns an empty string.
     */
    override var value: Any?
        get() = if (binding.locationFlowInputField.text.toString().isNotEmpty()) {
            "${binding.locationFlowInputPhonePrefix.text}${binding.locationFlowInputField.text}"
        } else {
            String.empty()
        }
        set(newValue) {
        // The setter splits a full number. If getLengthOfPrefix returns 3 for "+34600111222", the
        // view model resolves the prefix and selects it, and "600111222" is appended to the
        // existing number text, not put in place of it.
        if (newValue != null && newValue.toString().isNotEmpty()) {
            val length = newValue.toString().getLengthOfPrefix()
            val prefix = phoneFieldFormViewModel.getPrefixByLength(newValue.toString(), length)
            phoneFieldFormViewModel.findPhonePrefixByPrefix(prefix)
            binding.locationFlowInputField.append(newValue.toString().substring(length))
        }
        // Runs on every assignment, including null or empty values, so the helper label's
        // visibility matches the current content.
        formContent?.let { setupHelpPlaceHolder(it) }
    }

    /**
     * These keys look up the prefix, phone and helper labels in FormContent.
     */
    companion object {
        const val PREFIX_KEY = "prefix"
        const val PHONE_KEY = "phone"
        const val HELP_KEY = "helperText"
    }
}
