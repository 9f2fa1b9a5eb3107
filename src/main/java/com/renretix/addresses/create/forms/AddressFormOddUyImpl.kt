/*
 * Defines the Uruguay address form for cities whose isOddCity() is true. It is a shorter form with
 * a CORNER field and no door number, complement or neighborhood fields. newInstance prefills six
 * fields from an existing Address, or for STREET only from a picked Street, and passes them to
 * AddressFormBaseImpl with the context wrapper and an optional next AddressForm. accept needs both
 * the Uruguay country code and such a city. getAddress reads the values back by id and derives the
 * area from the chosen City.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields.ALIAS
import com.renretix.addresses.create.fileds.Fields.CITY
import com.renretix.addresses.create.fileds.Fields.CORNER
import com.renretix.addresses.create.fileds.Fields.NOTES
import com.renretix.addresses.create.fileds.Fields.PHONE
import com.renretix.addresses.create.fileds.Fields.STREET
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * Like the other forms, it hands its arguments unchanged to AddressFormBaseImpl, which holds the
 * fields getAddress reads.
 */
class AddressFormOddUyImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    /**
     * The null check comes first so the && chain stops before isOddCity() is called on a null
     * city, and so Kotlin can smart-cast city. For example, a Uruguay country with a null city
     * yields false.
     */
    override fun accept(country: Country, city: City?): Boolean = city != null && country.isThis(URUGUAY_CODE) && city.isOddCity()

    /**
     * Area is never entered by the user here; it is taken from the selected City's defaultArea.
     * While the CITY field still holds its prefilled name, no area is set.
     */
    override fun getAddress(): Address =
        Address.Builder()
            .street(getField(STREET)?.fieldValue.toString())
            .alias(getField(ALIAS)?.fieldValue.toString())
            .corner(getField(CORNER)?.fieldValue.toString())
            .cityName(getField(CITY)?.fieldValue.toString())
            .notes(getField(NOTES)?.fieldValue.toString())
            .phone(getField(PHONE)?.fieldValue.toString())
            .area((getField(CITY)?.fieldValue as? City)?.defaultArea)
            .validated(false)
            .build()

    companion object {
        // With no neighborhood field here, hideAreaAndCity hides only CITY. ALIAS is the only
        // field marked optional; STREET, CORNER, CITY, NOTES and PHONE keep FormField's default
        // for isRequired, and none of the fields sets maxCharacters.
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null,
        ): AddressFormOddUyImpl {
            // Only STREET falls back to the picked street's name; corner and the other fields
            // start from the existing address or empty. CITY starts as a string until a City is
            // picked.
            val fields = listOf(
                FormField(
                    fieldId = ALIAS,
                    hintResource = R.string.new_location_alias,
                    fieldValue = address?.alias ?: String.empty(),
                    isRequired = false,
                    hidden = false
                ),
                FormField(
                    fieldId = STREET,
                    hintResource = R.string.new_location_street,
                    fieldValue = address?.street ?: street?.name ?: String.empty(),
                    hidden = false
                ),
                FormField(
                    fieldId = CORNER,
                    hintResource = R.string.new_location_corner,
                    fieldValue = address?.corner ?: String.empty(),
                    hidden = false
                ),
                FormField(
                    fieldId = CITY,
                    hintResource = R.string.dialog_city_title,
                    fieldValue = address?.cityName ?: String.empty(),
                    hidden = hideAreaAndCity
                ),
                FormField(
                    fieldId = NOTES,
                    hintResource = R.string.new_location_details,
                    fieldValue = address?.notes ?: String.empty(),
                    hidden = false
                ),
                FormField(
                    fieldId = PHONE,
                    hintResource = R.string.new_location_phone,
                    fieldValue = address?.phone ?: String.empty(),
                    hidden = false
                )
            )

            // getAddress fetches CITY twice, once as text for the city name and once cast to City
            // for its default area.
            return AddressFormOddUyImpl(contextWrapper, fields, nextPile)
        }
    }
}
