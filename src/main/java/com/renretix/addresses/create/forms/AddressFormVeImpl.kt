/*
 * Gives Venezuela its address form as one link in the chain of country forms. accept takes a
 * Venezuelan country only when a city is also given; otherwise the chain's get moves on to the
 * next form. newInstance builds eight fields, filling each from an existing Address first, then
 * from the Street for street name and door number, and otherwise from an empty string. The address
 * getter reads those fields back into a new Address each time, so it mirrors whatever the fields
 * hold at that moment.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.VENEZUELA_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * nextPile is handed to the base class as the form asked after this one when accept returns false.
 */
class AddressFormVeImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm? = null,
) : AddressFormBaseImpl(
    contextWrapper, fields, nextPile
) {

    /**
     * A null city short-circuits to false before the country is checked, so Venezuela with no city
     * still falls through to nextPile.
     */
    override fun accept(country: Country, city: City?): Boolean =
        city?.let { country.isThis(VENEZUELA_CODE) } ?: false

    /**
     * Builds a fresh, unvalidated Address from the current field values on every read. Text fields
     * go through toString(), so a missing field yields the text "null" rather than failing.
     * NEIGHBORHOOD is used only when it holds an Area, not the empty string newInstance starts it
     * with. CITY may hold either a City or the city name.
     */
    override val address: Address
        get() = Address.Builder()
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .doorNumber(getField(Fields.NUMBER)?.fieldValue.toString())
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .notes(getField(Fields.NOTES)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .cityName(getField(Fields.CITY)?.fieldValue.let { if (it is City) it.name else it.toString() })
            .phone(getField(Fields.PHONE)?.fieldValue.toString())
            .validated(false)
            .build()

        companion object {
        // Passed as maxCharAmount to NUMBER and COMPLEMENT only; the other fields get no limit
        // here.
        const val MAX_CHAR_NUMBER_FIELD = 100
        // hideAreaAndCity hides only CITY and NEIGHBORHOOD, and every other field is always shown.
        // Priority example for STREET: when address.street is null and street.name is "Av.
        // Bolivar", the field starts as "Av. Bolivar"; when both are null, it starts empty.
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormVeImpl {
            val fields = arrayOf(

                FormField(
                    Fields.ALIAS,
                    R.string.new_location_alias,
                    address?.alias ?: String.empty(),
                    hideField = false
                ),

                FormField(
                    Fields.STREET,
                    R.string.new_location_street,
                    fieldValue = address?.street ?: street?.name ?: String.empty(),
                    hideField = false
                ),

                FormField(
                    Fields.NUMBER,
                    R.string.new_location_number_ve,
                    fieldValue = address?.doorNumber ?: street?.number ?: String.empty(),
                    maxCharAmount = MAX_CHAR_NUMBER_FIELD,
                    hideField = false
                ),

                FormField(
                    Fields.COMPLEMENT,
                    R.string.new_location_departament_ve,
                    address?.complement ?: String.empty(),
                    maxCharAmount = MAX_CHAR_NUMBER_FIELD,
                    hideField = false
                ),

                FormField(
                    Fields.CITY,
                    R.string.dialog_city_title,
                    address?.cityName ?: String.empty(),
                    hideField = hideAreaAndCity
                ),

                FormField(
                    Fields.NEIGHBORHOOD,
                    R.string.new_location_neighborhood,
                    fieldValue = address?.area ?: String.empty(),
                    hideField = hideAreaAndCity
                ),

                FormField(
                    Fields.PHONE,
                    R.string.new_location_phone,
                    address?.phone ?: String.empty(),
                    hideField = false
                ),
                FormField(
                    Fields.NOTES,
                    R.string.new_location_details_ve,
                    fieldValue = address?.notes ?: String.empty(),
                    hideField = false
                ),
            )
            // The fields go in as a List in the same order as the array above.
            return AddressFormVeImpl(contextWrapper, fields.toList(), nextPile)
        }
    }
}
