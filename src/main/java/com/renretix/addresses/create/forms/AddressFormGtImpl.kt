/*
 * Defines the Guatemala variant of the address form. newInstance builds eight FormFields and
 * passes them, with the context wrapper and an optional next AddressForm, to AddressFormBaseImpl.
 * Each field is prefilled from an existing Address, else partly from a picked Street, else left
 * empty. accept decides from the country alone whether this form applies. getAddress later reads
 * the edited values back by field id through the base class's getField and builds an Address
 * marked not validated, so the fields it reads come from the list newInstance supplied.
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
import com.renretix.model.utils.GUATEMALA_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * All three arguments go unchanged to AddressFormBaseImpl. Nothing here checks that fields holds
 * every id getAddress reads, and newInstance is the only place in this file that builds that list.
 */
class AddressFormGtImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    /**
     * The city argument is ignored, so a Guatemalan country matches with any city or with none.
     * The Uruguay form, by contrast, also needs a non-null city.
     */
    override fun accept(country: Country, city: City?): Boolean = country.isThis(GUATEMALA_CODE)

    /**
     * Text fields go through toString() on a nullable value, so a missing field yields the text
     * "null", not an empty string. NEIGHBORHOOD is used only when it holds an Area, and CITY may
     * still hold its initial String, which is then taken as the city name.
     */
    override fun getAddress(): Address =
        Address.Builder()
            .street(getField(STREET)?.fieldValue.toString())
            .alias(getField(ALIAS)?.fieldValue.toString())
            .doorNumber(getField(NUMBER)?.fieldValue.toString())
            .complement(getField(COMPLEMENT)?.fieldValue.toString())
            .notes(getField(NOTES)?.fieldValue.toString())
            .area(getField(NEIGHBORHOOD)?.fieldValue as? Area)
            .cityName(getField(CITY)?.fieldValue.toString())
            .phone(getField(PHONE)?.fieldValue.toString())
            .validated(false)
            .build()

    companion object {
        // hideAreaAndCity hides only CITY and NEIGHBORHOOD, and every other field is always shown.
        // For example, with hideAreaAndCity true and an existing address, CITY and NEIGHBORHOOD
        // still carry that address's city name and area while hidden. ALIAS, NUMBER and COMPLEMENT
        // are marked optional, while the rest keep FormField's default for isRequired. COMPLEMENT
        // alone is capped at 100 characters.
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null,
        ): AddressFormGtImpl {
            // An existing address takes priority over the picked street for STREET and NUMBER. For
            // example, address null and street name "6a Avenida" prefill STREET with "6a Avenida";
            // otherwise everything starts empty. CITY and NEIGHBORHOOD start as strings until a
            // City and an Area are picked.
            val fields = listOf(
                FormField(
                    fieldId = ALIAS,
                    hintResource = R.string.new_location_alias,
                    fieldValue = address?.alias ?: "",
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
                    isRequired = false,
                    hidden = false
                ),
                FormField(
                    fieldId = COMPLEMENT,
                    hintResource = R.string.new_location_departament_gt,
                    fieldValue = address?.complement ?: "",
                    maxCharacters = 100,
                    isRequired = false,
                    hidden = false
                ),
                FormField(
                    fieldId = CITY,
                    hintResource = R.string.dialog_city_title,
                    fieldValue = address?.cityName ?: "",
                    hidden = hideAreaAndCity
                ),
                FormField(
                    fieldId = NEIGHBORHOOD,
                    hintResource = R.string.new_location_neighborhood_gt,
                    fieldValue = address?.area ?: String.empty(),
                    hidden = hideAreaAndCity
                ),
                FormField(
                    fieldId = PHONE,
                    hintResource = R.string.new_location_phone,
                    fieldValue = address?.phone ?: "",
                    hidden = false
                ),
                FormField(
                    fieldId = NOTES,
                    hintResource = R.string.new_location_details_gt,
                    fieldValue = address?.notes ?: "",
                    hidden = false
                )
            )

            // getAddress asks for fields by id, not by index, so the order of this list does not
            // decide which value lands in which Address property.
            return AddressFormGtImpl(contextWrapper, fields, nextPile)
        }
    }
}
