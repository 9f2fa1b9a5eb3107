/*
 * Holds the selected phone prefix and the phone value for a form field as LiveData, and builds the
 * country list on demand from the "prefix_dropdown" entry of the form content's initial values.
 * init must run first, since listOfCountries reads content and stays empty while it is null.
 * changePhonePrefix and findPhonePrefixByPrefix both write the prefix LiveData, which
 * listOfCountries reads back to mark the matching country as selected.
 */
package com.renretix.location_flows.bdui.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.renretix.location_flows.bdui.delivery.extensions.toCountrySelectionItem
import com.renretix.location_flows.bdui.delivery.extensions.toPhonePrefix
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PhonePrefixModel
import com.renretix.location_flows.bdui.domain.entities.FormContent
import com.renretix.location_flows.bdui.domain.usecases.ResolveCountryPrefixUseCase
import com.renretix.location_flows.bdui.domain.usecases.ResolvePhone
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.models.extensions.empty
import javax.inject.Inject

class PhoneFieldFormViewModel @Inject constructor(
    private val resolvePhone: ResolvePhone,
    private val resolveCountryPrefixUseCase: ResolveCountryPrefixUseCase
) {
    private var content: FormContent? = null
    private val _phonePrefix = MutableLiveData<PhonePrefixModel>()
    val phonePrefix: LiveData<PhonePrefixModel> by lazy {
        _phonePrefix
    }

    private val _phoneValue = MutableLiveData<String>()
    val phoneValue: LiveData<String> by lazy {
        _phoneValue
    }

    fun init(formContent: FormContent) {
        content = formContent
    }

    fun changePhonePrefix(phonePrefix: PhonePrefixModel) {
        _phonePrefix.value = phonePrefix
    }

    fun findPhonePrefixByPrefix(prefix: String) {
        // The first country whose prefix starts with the given text wins, so "5" matches the first
        // listed entry beginning with 5; with no match the current prefix is left unchanged.
        val country = listOfCountries.find { it.phonePrefix.startsWith(prefix) }
        country?.let {
            it.isSelected = true
            _phonePrefix.value = it.toPhonePrefix()
        }
    }

    fun getDefaultValue() {
        // resolvePhone is called with an empty string here.
        _phoneValue.value = resolvePhone(String.empty())
    }

    val listOfCountries: List<CountrySelectionItem>
        get() {
            // Each read rebuilds the list; a missing key or null content yields an empty list, and
            // Gson's untyped parsing is why entries are treated as LinkedTreeMap objects.
            val initialValues = (content?.initialValues?.get(INITIAL_VALUES_PREFIX_DROPDOWN) as List<*>?)
            return initialValues?.map {
                val model = it as LinkedTreeMap<String, String>
                val item = model.toCountrySelectionItem()
                // With no prefix chosen yet, each code is compared against an empty string.
                item.isSelected = item.code == _phonePrefix.value?.code.orEmpty()
                item
            } ?: listOf()
        }

    /**
     * A non-zero length cuts the start of the number, e.g. "5491122334455" with 3 gives "549"; a
     * length longer than the number throws StringIndexOutOfBoundsException, and 0 falls back to
     * the use case.
     */
    fun getPrefixByLength(phoneNumber: String, prefixLength: Int): String {
        return if (prefixLength != 0) {
            phoneNumber.substring(0, prefixLength)
        } else {
            resolveCountryPrefixUseCase()
        }
    }

    companion object {
        private const val INITIAL_VALUES_PREFIX_DROPDOWN = "prefix_dropdown"
        const val LABEL_PREFIX = "prefix"
        const val LABEL_PHONE = "phone"
        const val LABEL_HELP_TEXT = "helperText"
    }
}
