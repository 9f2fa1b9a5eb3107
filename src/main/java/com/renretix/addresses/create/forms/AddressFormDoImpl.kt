/*
 * Defines the address form for addresses whose country matches REPUBLICA_DOMINICANA_CODE. The
 * companion factory builds eight FormField entries and hands them, with the optional next form, to
 * AddressFormBaseImpl. The entries are prefilled from an existing Address or, for street and
 * number, from a Street. The address getter later reads the same fields back by id through
 * getField and assembles a new Address, so the ids used in the factory and in the getter must stay
 * in step.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.REPUBLICA_DOMINICANA_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * nextPile is only forwarded to the base constructor; nothing in this class reads it directly.
 */
class AddressFormDoImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    /**
     * Acceptance depends on the country alone, and the city argument is not consulted. Any city,
     * or none, is accepted once the country matches.
     */
    override fun accept(country: Country, city: City?): Boolean = country.isThis(REPUBLICA_DOMINICANA_CODE)

    /**
     * This builds a new Address from the current field values each time it is read. When it is
     * read, NEIGHBORHOOD is used only when it holds an Area. CITY may hold a City or its String
     * prefill. The address is always marked as not validated.
     */
    override val address: Address
        get() = Address.Builder()
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .doorNumber(getField(Fields.NUMBER)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .cityName(getField(Fields.CITY)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .phone(getField(Fields.PHONE)?.fieldValue.toString())
            .notes(getField(Fields.NOTES)?.fieldValue.toString())
            .validated(false)
            .build()

    companion object {
        // Each value comes from address first and falls back to an empty string; STREET and NUMBER
        // try street.name and street.number in between. For example, with address null and a
        // Street named "Calle 5" numbered "12", STREET starts as "Calle 5" and NUMBER as "12". If
        // address carries its own street, that value wins over the Street. hideAreaAndCity hides
        // only CITY and NEIGHBORHOOD.
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormDoImpl {
            // NEIGHBORHOOD starts as an Area when the address has one, and otherwise as an empty
            // String, which the address getter turns into a null area. Only NUMBER and COMPLEMENT
            // set maxLenght, both to 100. ALIAS and COMPLEMENT are the fields explicitly marked
            // optional here, while NUMBER keeps the FormField default.
            val fields = listOf(
                FormField(
                    id = Fields.ALIAS,
                    hintId = R.string.new_location_alias,
                    isRequired = false,
                    hide = false,
                    fieldValue = address?.alias ?: String.empty()
                ),
                FormField(
                    id = Fields.STREET,
                    hintId = R.string.new_location_street,
                    hide = false,
                    fieldValue = address?.street ?: street?.name ?: String.empty()
                ),
                FormField(
                    id = Fields.NUMBER,
                    hintId = R.string.new_location_number,
                    maxLenght = 100,
                    hide = false,
                    fieldValue = address?.doorNumber ?: street?.number ?: String.empty()
                ),
                FormField(
                    id = Fields.COMPLEMENT,
                    hintId = R.string.new_location_departament_do,
                    maxLenght = 100,
                    isRequired = false,
                    hide = false,
                    fieldValue = address?.complement ?: String.empty()
                ),
                FormField(
                    id = Fields.CITY,
                    hintId = R.string.dialog_city_title,
                    hide = hideAreaAndCity,
                    fieldValue = address?.cityName ?: String.empty()
                ),
                FormField(
                    id = Fields.NEIGHBORHOOD,
                    hintId = R.string.new_location_neighborhood_do,
                    hide = hideAreaAndCity,
                    fieldValue = address?.area ?: String.empty()
                ),
                FormField(
                    id = Fields.PHONE,
                    hintId = R.string.new_location_phone,
                    hide = false,
                    fieldValue = address?.phone ?: String.empty()
                ),
                FormField(
                    id = Fields.NOTES,
                    hintId = R.string.new_location_details_do,
                    hide = false,
                    fieldValue = address?.notes ?: String.empty()
                )
            )
            return AddressFormDoImpl(
                contextWrapper = contextWrapper,
                fields = fields,
                nextPile = nextPile
            )
        }
    }
}
