/*
 * Builds the address form for Colombian cities with split addresses, and reads the edited values
 * back. newInstance fills a fixed list of FormField entries, taking each value from an existing
 * Address first, then from a Street, then from an empty string. accept decides whether this form
 * fits a country and city. hasField hides the street, corner and number entries. getAddress copies
 * the field values into an Address marked as validated. The optional next AddressForm is passed
 * unchanged to the base class.
 */
package com.renretix.addresses.create.forms

import android.view.View
import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.COLOMBIA_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import com.renretix.models.models.location.StreetType

/**
 * Keeps no state of its own: the field list and the next form go straight to AddressFormBaseImpl.
 */
class AddressFormCoSplitImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm?
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    override fun accept(country: Country, city: City?): Boolean {
        // Both conditions must hold. A Colombian country is rejected when the city is null or when
        // hasSplitAddress is false or null, because the safe call yields null and null == true is
        // false.
        return country.isThis(COLOMBIA_CODE) && city?.hasSplitAddress == true
    }

    /**
     * Values are read back from the form fields. A missing field becomes the text "null" through
     * toString(), while the street type cast throws if its field is absent or holds another type,
     * such as the empty string seeded by newInstance. CITY may hold a City or its prefilled name,
     * and NEIGHBORHOOD is used only when it holds an Area.
     */
    override fun getAddress(): Address {
        // The built Address is always marked validated(true), whatever the fields contain.
        return Address.Builder()
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .streetType(getField(Fields.STREET_TYPE)?.fieldValue as StreetType)
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .corner(getField(Fields.CORNER)?.fieldValue.toString())
            .doorNumber(getField(Fields.NUMBER)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .cityName(getField(Fields.CITY)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .phone(getField(Fields.PHONE)?.fieldValue.toString())
            .notes(getField(Fields.NOTES)?.fieldValue.toString())
            .validated(true)
            .build()
    }

    companion object {
        /**
         * Each value is the first non-null of the saved address, the street and an empty string.
         * For example, an address whose street is null plus a Street named "Calle 10" makes STREET
         * start as "Calle 10"; with both null it starts empty. hideAreaAndCity only disables CITY
         * and NEIGHBORHOOD; both fields are still created and still read by getAddress.
         */
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormCoSplitImpl {
            return AddressFormCoSplitImpl(
                contextWrapper = contextWrapper,
                fields = listOf(
                    FormField(Fields.ALIAS, R.string.new_location_alias, address?.alias ?: String.empty()),
                    FormField(Fields.STREET_TYPE, null, address?.streetType ?: street?.streetType ?: String.empty()),
                    FormField(Fields.STREET, null, address?.street ?: street?.name ?: String.empty()),
                    FormField(Fields.CORNER, null, address?.corner ?: street?.corner ?: String.empty()),
                    FormField(Fields.NUMBER, null, address?.doorNumber ?: street?.number ?: String.empty(), 100),
                    FormField(Fields.COMPLEMENT, R.string.new_location_departament_co, address?.complement ?: String.empty(), 100, false),
                    FormField(Fields.CITY, R.string.dialog_city_title, address?.cityName ?: String.empty(), isDisabled = hideAreaAndCity),
                    FormField(Fields.NEIGHBORHOOD, R.string.new_location_neighborhood, address?.area ?: String.empty(), isDisabled = hideAreaAndCity),
                    FormField(Fields.PHONE, R.string.new_location_phone, address?.phone ?: String.empty()),
                    FormField(Fields.NOTES, R.string.new_location_details_pe, address?.notes ?: String.empty()),
                ),
                nextPile = nextPile
            )
        }
    }

    /**
     * Returns a View visibility constant. STREET, CORNER and NUMBER report View.GONE even though
     * newInstance creates them and getAddress reads them, so their seeded values reach the Address
     * without being shown. Every other field, STREET_TYPE included, gets the base class answer.
     */
    override fun hasField(fieldType: Fields): Int {
        return when (fieldType) {
            Fields.STREET, Fields.CORNER, Fields.NUMBER -> View.GONE
            else -> super.hasField(fieldType)
        }
    }
}
