/*
 * Holds the state of a phone input with a country prefix as flows a Compose screen reads and
 * writes. setContent must come first, because applyPrefix and buildCountryItems read the country
 * list, placeholders and length rules from that content. setPhoneComponent loads a starting
 * number, splits it into prefix and local part, selects the matching country through applyPrefix,
 * and then fills the phone text. buildPhoneKey turns the current code, phone and prefix into one
 * string.
 */
package com.renretix.location_flows.bdui.delivery.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PhoneLengthModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PhonePrefixModel
import com.renretix.location_flows.bdui.domain.entities.BduiContent
import bus.LocationEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import com.renretix.location_flows.commons.bus.LocationEventBus
import phone.PhoneLengthResolver
import com.renretix.location_flows.bdui.domain.usecases.ResolveCountryPrefixUseCase
import usecases.ResolvePhoneUseCase

class PhoneFormComposeViewModel(
    private val resolvePhone: ResolvePhoneUseCase,
    private val resolveCountryPrefixUseCase: ResolveCountryPrefixUseCase,
    private val locationEventBus: LocationEventBus
) : ViewModel() {

    companion object {
        private const val INITIAL_VALUES_PREFIX_DROPDOWN = "prefix_dropdown"
        const val LABEL_HELP_TEXT = "helperText"
        const val LABEL_PHONE = "phone"
    }

    /**
     * Stays null until setContent; while null the country list is empty and the maximum length
     * uses its fallback.
     */
    private var content: BduiContent? = null
    private val mTextPhoneValue by lazy { MutableStateFlow("") }
    private val mPrefixTextValue by lazy { MutableStateFlow("") }
    private val mPrefixPlaceholder by lazy { MutableStateFlow("") }
    private val mPhonePrefixCode by lazy { MutableStateFlow("") }
    private val mPrefixFlagImage by lazy { MutableStateFlow("") }
    private val mMaxLengthInputPhone by lazy { MutableStateFlow(0) }
    /**
     * With no replay, an emit made while nothing is collecting is lost.
     */
    private val mExecuteOnChangeEvent by lazy { MutableSharedFlow<Unit>() }

    val executeOnChangeEvent: MutableSharedFlow<Unit>
        get() = mExecuteOnChangeEvent

    val maxLengthInputPhone: MutableStateFlow<Int>
        get() = mMaxLengthInputPhone

    val prefixFlagImage: MutableStateFlow<String>
        get() = mPrefixFlagImage

    val prefixPlaceholder: MutableStateFlow<String>
        get() = mPrefixPlaceholder

    val prefixTextValue: MutableStateFlow<String>
        get() = mPrefixTextValue

    val textPhoneValue: MutableStateFlow<String>
        get() = mTextPhoneValue

    fun applyPrefix(model: PhonePrefixModel) {
        prefixTextValue.value = model.phonePrefix
        prefixFlagImage.value = model.flagUrl
        mPhonePrefixCode.value = model.code
        // The code flow is set before this line and the next step, because both look up rules by
        // the applied country code.
        prefixPlaceholder.value = content?.findPlaceholder(model.code).toString()

        // If there is no content or the resolver gives null, the limit is the maxLength of
        // PhoneLengthModel(7, 15).
        maxLengthInputPhone.value = content?.let {
            PhoneLengthResolver.resolve(it, mPhonePrefixCode.value)
        }?.maxLength ?: PhoneLengthModel(7, 15).maxLength
    }

    fun buildCountryItems(): List<CountrySelectionItem> {
        // Reads the "prefix_dropdown" entry of the content values; missing content or key gives an
        // empty list, and a non-list value makes the cast throw.
        val items = content?.values()?.get(INITIAL_VALUES_PREFIX_DROPDOWN) as List<*>?
            ?: return emptyList()

        return items.map { raw ->
            val map = raw as LinkedTreeMap<String, String>
            val model = PhonePrefixModel(
                code = map["iso"] ?: "",
                flagUrl = map["flag"] ?: "",
                name = map["label"] ?: "",
                phonePrefix = map["prefix"] ?: ""
            )

            CountrySelectionItem(
                code = model.code,
                name = model.name,
                flagUrl = model.flagUrl,
                phonePrefix = model.phonePrefix
            ).apply {
                // Marks the item whose code equals the applied code; before any prefix is applied
                // that code is "".
                isSelected = code == mPhonePrefixCode.value
            }
        }
    }

    /**
     * Each call makes a new flow, started at once in viewModelScope, that keeps only phone-country
     * change events.
     */
    fun observePhonePrefixCountry() = locationEventBus.events()
        .filter { it is LocationEvents.OnChangePhoneCountry }
        .map { it as LocationEvents.OnChangePhoneCountry }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    fun buildPhoneKey(): String {
        val code = mPhonePrefixCode.value
        val phone = textPhoneValue.value
        val prefix = if (prefixTextValue.value.isNotEmpty()) {
            prefixTextValue.value + textPhoneValue.value
        } else {
            ""
        }

        // For code "AR", phone "1122" and prefix "+54" the key is "AR|1122|+541122"; with empty
        // prefix text it is "AR|1122|".
        return "$code|$phone|$prefix"
    }

    fun setContent(content: BduiContent) {
        this@PhoneFormComposeViewModel.content = content
    }

    fun setPhoneComponent(defaultValue: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            val getResponse = resolvePhone.execute()
            // A non-empty default value wins over the resolved phone.
            val response = if (defaultValue.isNullOrEmpty()) getResponse else defaultValue
            /**
             * Number of leading characters ('+' included) that make up the country prefix;
             * 0 when the value has no '+'.
             */
            val prefixCodeLngRate = when {
                !response.contains("+") -> 0
                // The checks look anywhere in the number, not only at its start: "+59812345"
                // contains "59" and gives 4, so the code is "+598" and the phone is "12345";
                // "+4423" gives 3, so "+44" and "23".
                response.replace("+", "").run {
                    contains("50") || contains("59")
                } -> 4

                response.replace("+", "").contains("1") -> 2
                else -> 3
            }

            // Without a '+', the prefix comes from the use case and the whole value becomes the
            // phone text.
            val code = if (prefixCodeLngRate != 0) response.substring(0, prefixCodeLngRate) else resolveCountryPrefixUseCase.execute()

            // The first country whose prefix contains the code is applied; if none matches, the
            // prefix state stays as it was.
            buildCountryItems().find { it.phonePrefix.contains(code) }?.let {
                it.isSelected = true
                applyPrefix(PhonePrefixModel(it.code, it.flagUrl, it.name, it.phonePrefix))
            }

            textPhoneValue.value = response.substring(prefixCodeLngRate)

            val phoneInputResponse: String = response.substring(prefixCodeLngRate, response.length)

            // The change event is sent only when digits remain after the prefix.
            if (phoneInputResponse.isNotEmpty()) {
                executeOnChangeEvent.emit(Unit)
            }
        }
    }
}
