/*
 * Maps a country code to the string resources for checkout billing and document labels, and
 * decides whether the identity-card field is shown. shouldShowIdCard merges the country and shop
 * identity-card behaviours through the private comparison helper. getPositionItemType classifies a
 * list against a predicate so list items can be laid out.
 */
package com.renretix.checkout.utils

import com.renretix.checkout.R
import com.renretix.model.utils.CountryEnum
import com.renretix.model.utils.ECUADOR_CODE
import com.renretix.models.enums.IdentityCardBehaviour
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.models.models.shopping.Shop

/**
 * Dominican Republic and Bolivia share the fiscal billing label, and any value from getEnum
 * without its own case gets the generic label.
 */
fun getBillingTitleForCountry(countryCode: String): Int {
    val countryEnum = CountryEnum.getEnum(countryCode)
    return when (countryEnum) {
        CountryEnum.REPUBLICA_DOMINICANA,
        CountryEnum.BOLIVIA -> R.string.checkout_option_fiscal_billing
        CountryEnum.ECUADOR -> R.string.checkout_option_billing_ec
        CountryEnum.PARAGUAY -> R.string.checkout_option_billing_py
        else -> R.string.checkout_option_billing
    }
}

/**
 * Codes are compared as exact strings, so only these lowercase forms match. selectedShop is read
 * only for Panama, where a null shop gives the Panama document label.
 */
fun getCountryDocumentTitle(
    selectedShop: Shop?,
    countryCode: String,
): Int = when {
    countryCode == "uy" -> R.string.checkout_document_cell_uy
    countryCode == "ar" -> R.string.checkout_document_cell_arg
    countryCode == "cl" -> R.string.checkout_document_cell_chi
    countryCode == "py" -> R.string.checkout_document_cell_par
    countryCode == "bo" -> R.string.checkout_document_cell_bol
    countryCode == ECUADOR_CODE -> R.string.checkout_document_cell_ec
    // Shops in channel 152 use the generic identifier label
    countryCode == "pa" -> if (selectedShop?.channels?.contains(152) == true) {
        R.string.checkout_identifier
    } else {
        R.string.checkout_document_cell_pan
    }
    else -> R.string.checkout_identifier
}

/**
 * Returns the behaviour with the larger value field. A null shop counts as NO, and on equal values
 * the shop's behaviour wins.
 */
private fun getHighestIdentityCardBehaviour(selectedCountry: Country, selectedShop: Shop?): IdentityCardBehaviour {
    val countryBehaviour = selectedCountry.identityCardBehaviourEnum
    val shopBehaviour = selectedShop?.identityCardBehaviourEnum ?: IdentityCardBehaviour.NO
    return if (countryBehaviour.value > shopBehaviour.value) countryBehaviour else shopBehaviour
}

/**
 * The predicate is tested only on the first and last elements: true on the first gives FIRST,
 * otherwise true on the last gives LAST, and otherwise INTERMEDIATE even when nothing matches. A
 * single-element list is UNIQUE.
 */
fun <T> List<T>.getPositionItemType(predicate: (T) -> Boolean): ListItemLocationType {
    if (size == 1) {
        return ListItemLocationType.UNIQUE
    }
    val isFirstElement = predicate(first())
    return if (isFirstElement) {
        ListItemLocationType.FIRST
    } else {
        val isLastElement = predicate(last())
        if (isLastElement) {
            ListItemLocationType.LAST
        } else {
            ListItemLocationType.INTERMEDIATE
        }
    }
}

fun shouldShowIdCard(
    selectedCountry: Country,
    selectedShop: Shop?,
    locationDataRepository: LocationDataRepository,
): Boolean {
    // As a side effect, this copies the country's identity-card string onto the repository's
    // selected country. The step is skipped when the repository has none.
    val dataCountry = locationDataRepository.getSelectedCountry()
    dataCountry?.identityCardBehaviourString = selectedCountry.identityCardBehaviourString
    val highestIdentityCardBehaviour = getHighestIdentityCardBehaviour(selectedCountry, selectedShop)
    return when {
        highestIdentityCardBehaviour != IdentityCardBehaviour.NO -> true
        selectedShop?.isMandatoryIdentityCard ?: false -> true
        else -> false
    }
}
