/*
 * Builds and reads the address form used for Bolivia. newInstance seeds eight FormFields from a
 * saved Address or a picked Street and passes them, with an optional next form, to
 * AddressFormBaseImpl. accept claims the form for any Bolivian country whatever the city.
 * getAddress later reads the edited values back into an unvalidated Address. The fields list is
 * the state shared between seeding and reading: getAddress finds each value by its Fields key, so
 * a key dropped from newInstance is read as absent.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.BOLIVIA_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * Bolivia Address Form
 *
 */

class AddressFormBoImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(
    contextWrapper,
    fields,
    nextPile
) {

    // region Override fun
    override fun accept(country: Country, city: City?): Boolean {
        // Only the country decides here. The city argument is ignored, so a null city or any city
        // matches as long as the country is Bolivia.
        return country.isThis(BOLIVIA_CODE)
    }

    /**
     * Each text value goes through toString on a nullable, so a field missing from the list yields
     * the four-letter string "null", not null or empty; for example, a form without PHONE gives
     * phone "null". The result is always marked unvalidated, unlike the Colombia form. No CORNER
     * value is read, which matches the fields that newInstance creates.
     */
    override fun getAddress(): Address {
        // NEIGHBORHOOD should hold an Area and CITY a City by the time this runs. If they still hold
        // the string seed or are absent, no area is set and the city name falls back to the string.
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
    // endregion

    companion object {
        /**
         * Seeds every field from a saved address first, then from the picked street, then from an
         * empty string. Area and city are prefilled as strings and should be replaced with real
         * objects before getAddress is called.
         */
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormBoImpl {
            // The list keeps the order given, from ALIAS to PHONE. Only ALIAS and COMPLEMENT are
            // set not required; the other six take FormField's default. NUMBER and COMPLEMENT cap
            // input at 100 characters. CITY and NEIGHBORHOOD are the only fields that
            // hideAreaAndCity can hide. A saved address wins over the street even when its value
            // is an empty string, because ?: only skips null.
            val fields = listOf(
                FormField(
                    field = Fields.ALIAS,
                    labelResId = R.string.new_location_alias,
                    fieldValue = address?.alias ?: String.empty(),
                    isRequired = false,
                    isHidden = false
                ),
                FormField(
                    field = Fields.STREET,
                    labelResId = R.string.new_location_street,
                    fieldValue = address?.street ?: street?.name ?: String.empty(),
                    isHidden = false
                ),
                FormField(
                    field = Fields.NUMBER,
                    labelResId = R.string.new_location_departament_bo,
                    fieldValue = address?.doorNumber ?: street?.number ?: String.empty(),
                    maxLength = 100,
                    isHidden = false
                ),
                FormField(
                    field = Fields.COMPLEMENT,
                    labelResId = R.string.new_location_corner_bo,
                    fieldValue = address?.complement ?: String.empty(),
                    maxLength = 100,
                    isRequired = false,
                    isHidden = false
                ),
                FormField(
                    field = Fields.CITY,
                    labelResId = R.string.dialog_city_title,
                    fieldValue = address?.cityName ?: String.empty(),
                    isHidden = hideAreaAndCity
                ),
                FormField(
                    field = Fields.NEIGHBORHOOD,
                    labelResId = R.string.new_location_neighborhood_bo,
                    fieldValue = address?.area ?: String.empty(),
                    isHidden = hideAreaAndCity
                ),
                FormField(
                    field = Fields.NOTES,
                    labelResId = R.string.new_location_details_bo,
                    fieldValue = address?.notes ?: String.empty(),
                    isHidden = false
                ),
                FormField(
                    field = Fields.PHONE,
                    labelResId = R.string.new_location_phone,
                    fieldValue = address?.phone ?: String.empty(),
                    isHidden = false
                )
            )

            // nextPile is handed to AddressFormBaseImpl unchanged, together with the fields built
            // above.
            return AddressFormBoImpl(contextWrapper, fields, nextPile)
        }
    }
}
