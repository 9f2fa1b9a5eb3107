/*
 * Defines the Honduras variant of the address form, with the same eight fields and flow as the
 * Guatemala form but its own hints. newInstance prefills each field from an existing Address,
 * falling back to a picked Street for STREET and NUMBER and otherwise to String.empty(). It then
 * hands the list, the context wrapper and an optional next AddressForm to AddressFormBaseImpl.
 * accept matches on the Honduras country code only, and getAddress reads the fields back by id to
 * build an Address that is never marked validated.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields.ALIAS
import com.renretix.addresses.create.fileds.Fields.CITY
import com.renretix.addresses.create.fileds.Fields.COMPLEMENT
import com.renretix.addresses.create.fileds.Fields.NEIGHBORHOOD
import com.renretix.addresses.create.fileds.Fields.NOTES
import com.renretix.addresses.create.fileds.Fields.NUMBER
import com.renretix.addresses.create.fileds.Fields.PHONE
import com.renretix.addresses.create.fileds.Fields.STREET
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.HONDURAS_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * Arguments pass straight to AddressFormBaseImpl, which owns the fields that getAddress later
 * reads through getField.
 */
class AddressFormHnImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    /**
     * Only the country is checked, so the result is the same whether city is null or any value.
     */
    override fun accept(country: Country, city: City?): Boolean = country.isThis(HONDURAS_CODE)

    /**
     * As in the other forms, a missing text field turns into "null" through toString(); the area
     * is set only when picked, and the city name falls back to the field's text.
     */
    override fun getAddress(): Address =
        Address.Builder()
            .street(getField(STREET)?.fieldValue.toString())
            .doorNumber(getField(NUMBER)?.fieldValue.toString())
            .alias(getField(ALIAS)?.fieldValue.toString())
            .complement(getField(COMPLEMENT)?.fieldValue.toString())
            .notes(getField(NOTES)?.fieldValue.toString())
            .area(getField(NEIGHBORHOOD)?.fieldValue as? Area)
            .cityName(getField(CITY)?.fieldValue.toString())
            .phone(getField(PHONE)?.fieldValue.toString())
            .validated(false)
            .build()

    companion object {
        // Unlike the Guatemala form, NUMBER as well as COMPLEMENT is capped at 100 characters, and
        // NOTES uses the generic details hint. hideAreaAndCity sets hidden only on CITY and
        // NEIGHBORHOOD, and those fields keep their prefilled values while hidden.
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null,
        ): AddressFormHnImpl {
            // Each value takes the first non-null source. For example, a null address and a street
            // whose number is "12" put "12" in NUMBER, while an existing address with a doorNumber
            // wins over the street. NEIGHBORHOOD receives an Area object when the address has one
            // and text otherwise; getAddress's as? Area cast turns that text into a null area.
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
                    fieldId = NUMBER,
                    hintResource = R.string.new_location_number,
                    fieldValue = address?.doorNumber ?: street?.number ?: String.empty(),
                    maxCharacters = 100,
                    isRequired = false,
                    hidden = false
                ),
                FormField(
                    fieldId = COMPLEMENT,
                    hintResource = R.string.new_location_departament_hn,
                    fieldValue = address?.complement ?: String.empty(),
                    maxCharacters = 100,
                    isRequired = false,
                    hidden = false
                ),
                FormField(
                    fieldId = CITY,
                    hintResource = R.string.dialog_city_title,
                    fieldValue = address?.cityName ?: String.empty(),
                    hidden = hideAreaAndCity
                ),
                FormField(
                    fieldId = NEIGHBORHOOD,
                    hintResource = R.string.new_location_neighborhood_hn,
                    fieldValue = address?.area ?: String.empty(),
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
                ),
            )

            // getAddress looks fields up by id, so their order in this list does not decide which
            // Address property receives which value.
            return AddressFormHnImpl(contextWrapper, fields, nextPile)
        }
    }
}
