/*
 * Helpers that turn dialing numbers, JSON text and Gson maps into the form's phone-prefix, country
 * and autocomplete models. Phone prefix and country selection models convert both ways, and
 * untyped Gson maps reach a CountrySelectionItem by way of PhonePrefixModel.
 */
package com.renretix.location_flows.bdui.delivery.extensions

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.bdui.delivery.models.FormAutocompleteModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PhonePrefixModel
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.models.models.location.Address

private const val PREFIX_LENGTH_FOUR = 4
private const val PREFIX_LENGTH_THREE = 3
/**
 * Applied when the digits after "+" start with "1", so "+1" counts as 2 characters.
 */
private const val PREFIX_LENGTH_ONE = 2

// Length of the dialing prefix including the leading "+", or 0 when the number has no "+".
internal fun String.getLengthOfPrefix(): Int {
    var lengthOfPrefix = 0
    if (this.startsWith("+")) {
        // Every "+" is stripped before the checks; for example "+5012345" gives 4, "+34600" gives
        // 3 and "+1555" gives 2.
        val numberCleanPrefix = this.replace("+", "")
        lengthOfPrefix = PREFIX_LENGTH_THREE
        if (numberCleanPrefix.startsWith("50") ||
            numberCleanPrefix.startsWith("59")
        ) {
            lengthOfPrefix = PREFIX_LENGTH_FOUR
        } else if (numberCleanPrefix.startsWith("1")) {
            lengthOfPrefix = PREFIX_LENGTH_ONE
        }
    }
    return lengthOfPrefix
}

/**
 * Parses JSON text into O; the reified type token keeps generic arguments such as list element
 * types, and malformed JSON makes Gson throw.
 */
internal inline fun <reified O> stringify(data: String): O {
    val response = data
    val json = Gson()
    val type = object : TypeToken<O>() {}.type
    return json.fromJson<O>(response, type)
}

internal fun PhonePrefixModel.toCountrySelectionItem() = CountrySelectionItem(code = code, name = label, flagUrl = flag, phonePrefix = prefix)

internal fun Place.toFormAutocomplete() = FormAutocompleteModel(street, door, latitude, longitude)

internal fun CountrySelectionItem.toPhonePrefix() = PhonePrefixModel(code = code, flag = flagUrl, label = name, prefix = phonePrefix)

/**
 * Each missing key becomes an empty string, and the "iso" entry fills code.
 */
internal fun LinkedTreeMap<String, String>.toPhonePrefix(): PhonePrefixModel {
    return PhonePrefixModel(
        code = this["iso"] ?: "",
        flag = this["flag"] ?: "",
        label = this["label"] ?: "",
        prefix = this["prefix"] ?: ""
    )
}

internal fun LinkedTreeMap<String, String>.toCountrySelectionItem() = this.toPhonePrefix().toCountrySelectionItem()

/**
 * Coordinate text that is not a number becomes null.
 */
internal fun Address.toFormAutocomplete() = FormAutocompleteModel(
    street = street,
    doorNumber = doorNumber,
    latitude = latitude?.toDoubleOrNull(),
    longitude = longitude?.toDoubleOrNull()
)
