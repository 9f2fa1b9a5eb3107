/*
 * Holds a phone input made of a country prefix and a local number, with read-only StateFlows
 * exposed over private mutable ones. setPhoneComponent splits a starting value into prefix and
 * number, matches the prefix against the country list and stores both. setPhonePrefix keeps each
 * country's isSelected flag in step with the chosen code. combinedValue joins the current state
 * into one string.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels

import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PhonePrefixModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.location_flows.bdui.domain.usecases.ResolvePhone
import com.renretix.location_flows.bdui.domain.usecases.ResolveCountryPrefixUseCase
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhoneViewModel(
    private val resolvePhone: ResolvePhone,
    private val resolveCountryPrefix: ResolveCountryPrefixUseCase,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {
    /**
     * Public and writable so the country list can be supplied from outside; it starts empty, so
     * prefix matching finds no country until it is filled.
     */
    val mCountries: MutableStateFlow<List<CountrySelectionItem>> by lazy { MutableStateFlow(
        listOf()
    ) }
    private val mPhoneNumber: MutableStateFlow<String> by lazy { MutableStateFlow("") }
    private val mPhonePrefix: MutableStateFlow<PhonePrefixModel> by lazy { MutableStateFlow(PhonePrefixModel("", "", "", "")) }

    val phonePrefix: StateFlow<PhonePrefixModel> = mPhonePrefix.asStateFlow()
    val phoneNumber: StateFlow<String> = mPhoneNumber.asStateFlow()
    val countries: StateFlow<List<CountrySelectionItem>> = mCountries.asStateFlow()


    /**
     * Result is code|number|prefix+number, with the last field empty when no prefix is set; e.g.
     * code MX, prefix +52, number 5512345678 gives MX|5512345678|+525512345678.
     */
    fun combinedValue(): String {
        val regionId = mPhonePrefix.value.code
        val phoneNumber = mPhoneNumber.value
        var prefixWithPhone = ""
        if (mPhonePrefix.value.prefix.isNotEmpty()) prefixWithPhone =
            mPhonePrefix.value.prefix + mPhoneNumber.value
        return "$regionId|$phoneNumber|$prefixWithPhone"
    }


    /**
     * The prefix is set before the number is cleared, so a number typed for the old country is not
     * kept under the new one.
     */
    fun onChangePhonePrefix(phonePrefix: PhonePrefixModel) {
        launchTaskViewModel(DispatcherType.IO) {
            setPhonePrefix(phonePrefix)
            setPhoneNumber("")
        }
    }

    fun setPhoneComponent(defaultValue: String?, onChangePhone: () -> Unit) {
        launchTaskViewModel(DispatcherType.IO) {
            // ResolvePhone is called even when a default is given; its result is used only when
            // defaultValue is null or empty.
            val resolvedPhone = resolvePhone("")
            val newText = if (defaultValue.isNullOrEmpty().not()) defaultValue!! else resolvedPhone
            val phoneNumber = "+"
            // Length of the international prefix including '+': 4 for +50x/+59x, 2 for +1, otherwise 3
            var prefixIndex = if (newText.startsWith(phoneNumber)) {
                // replace removes every plus sign, not just the leading one.
                val newTextWithoutPlus = newText.replace(phoneNumber, "")
                when {
                    newTextWithoutPlus.startsWith("50") || newTextWithoutPlus.startsWith("59") -> 4
                    newTextWithoutPlus.startsWith("1") -> 2
                    else -> 3
                }
            } else 0

            // E.g. +50212345678 gives index 4, prefix +502 and number 12345678; text with no
            // leading plus gives index 0, so the prefix comes from resolveCountryPrefix and the
            // whole text is the number.
            val prefix = resolvePrefix(newText, prefixIndex)
            // Takes the first country whose phonePrefix starts with the prefix; with no match the
            // stored prefix stays as it was.
            mCountries.value.firstOrNull { it.phonePrefix.startsWith(prefix) }?.let {
                it.isSelected = true
                setPhonePrefix(
                    PhonePrefixModel(
                        code = it.code,
                        flag = it.flagUrl,
                        label = it.name,
                        prefix = it.phonePrefix
                    )
                )
            }
            setPhoneNumber(newText.substring(prefixIndex))
            // onChangePhone runs only when some number remains after the prefix.
            if (newText.substring(prefixIndex, newText.length).isNotEmpty()) onChangePhone()
        }
    }


    fun setPhoneNumber(newText: String) {
        mPhoneNumber.value = newText
    }

    private suspend fun resolvePrefix(newText: String, prefixIndex: Int): String {
        return if (prefixIndex == 0) resolveCountryPrefix() else newText.substring(
            0,
            prefixIndex
        )
    }

    /**
     * Marks as selected only the countries whose code equals model.code.
     */
    fun setPhonePrefix(model: PhonePrefixModel) {
        mPhonePrefix.value = model

        val listResult = model.code
        val countriesList = mCountries.value
        val countries = mutableListOf<CountrySelectionItem>()
        countriesList.forEach { country ->
            country.isSelected = country.code == listResult
            countries.add(country)
        }
        mCountries.value = countries

    }
}
