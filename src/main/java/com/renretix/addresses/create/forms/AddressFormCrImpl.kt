/*
 * Builds the address form for Costa Rica, and reads the edited values back. newInstance fills
 * eight FormField entries, taking each value from an existing Address first, then from a Street
 * for the street and number, then from an empty string. accept matches on the country alone.
 * getAddress copies the field values into an Address left unvalidated. There is no street type or
 * corner field, so this form never gives those parts of the Address a value. The optional next
 * AddressForm goes to the base class.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.COSTA_RICA_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * Keeps no state of its own; the field list and the next form are handed to AddressFormBaseImpl.
 */
class AddressFormCrImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm?
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    override fun accept(country: Country, city: City?): Boolean {
        // The city is never checked, so any city in Costa Rica is accepted, and so is a null city.
        return country.isThis(COSTA_RICA_CODE)
    }

    /**
     * Each text field is read with toString(), so a missing field yields "null". The area is set
     * only when the field holds an Area, and the city name falls back to the field's text when it
     * holds no City, such as the empty string seeded on creation.
     */
    override fun getAddress(): Address {
        // Every Address built here is marked validated(false), whatever the fields contain.
        return Address.Builder()
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .doorNumber(getField(Fields.NUMBER)?.fieldValue.toString())
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .notes(getField(Fields.NOTES)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .cityName(getField(Fields.CITY)?.fieldValue.toString())
            .phone(getField(Fields.PHONE)?.fieldValue.toString())
            .validated(false)
            .build()
    }

    companion object {
        /**
         * Values are seeded from the address first, then from the Street where it has one, then as
         * an empty string. For example, a null address with a Street numbered "25" gives NUMBER
         * "25", while ALIAS, COMPLEMENT, CITY, NEIGHBORHOOD, NOTES and PHONE start empty.
         * hideAreaAndCity disables CITY and NEIGHBORHOOD without removing them.
         */
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormCrImpl {
            return AddressFormCrImpl(
                contextWrapper = contextWrapper,
                fields = listOf(
                    FormField(Fields.ALIAS, R.string.new_location_alias, address?.alias ?: String.empty()),
                    FormField(Fields.STREET, R.string.new_location_street, address?.street ?: street?.name ?: String.empty()),
                    FormField(Fields.NUMBER, R.string.new_location_number_cr, address?.doorNumber ?: street?.number ?: String.empty(), 100, false),
                    FormField(Fields.COMPLEMENT, R.string.new_location_departament_pr, address?.complement ?: String.empty(), 100, false),
                    FormField(Fields.CITY, R.string.dialog_city_title, address?.cityName ?: String.empty(), isDisabled = hideAreaAndCity),
                    FormField(Fields.NEIGHBORHOOD, R.string.new_location_neighborhood_pa, address?.area ?: String.empty(), isDisabled = hideAreaAndCity),
                    FormField(Fields.NOTES, R.string.new_location_details, address?.notes ?: String.empty()),
                    FormField(Fields.PHONE, R.string.new_location_phone, address?.phone ?: String.empty())
                ),
                nextPile = nextPile
            )
        }
    }
}
