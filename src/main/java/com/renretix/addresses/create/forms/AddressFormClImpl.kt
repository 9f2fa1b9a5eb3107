/*
 * Builds the address form used for Chile. newInstance seeds eight FormFields, including a CORNER
 * field and no NOTES field, from a saved Address first and a picked Street second. It then hands
 * them to AddressFormBaseImpl together with the optional next form. Only accept is overridden, so
 * reading the values back into an Address is left to AddressFormBaseImpl.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.CHILE_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * Chile Address Form
 *
 */

class AddressFormClImpl(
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
        // Only the country decides; the city, null or not, is not checked.
        return country.isThis(CHILE_CODE)
    }
    // endregion

    companion object {
        /**
         * Each value comes from the saved address when it is non-null, otherwise from the street
         * for STREET and NUMBER, otherwise an empty string. An empty but non-null saved value
         * still wins. NEIGHBORHOOD may therefore start as an Area object or as a string.
         */
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormClImpl {
            // Only ALIAS is marked not required; COMPLEMENT, unlike in the Bolivia form, keeps
            // FormField's default. NUMBER and COMPLEMENT cap input at 100 characters, and
            // hideAreaAndCity hides just CITY and NEIGHBORHOOD. CORNER is seeded from the saved
            // address only, never from the street.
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
                    labelResId = R.string.new_location_number,
                    fieldValue = address?.doorNumber ?: street?.number ?: String.empty(),
                    maxLength = 100,
                    isHidden = false
                ),
                FormField(
                    field = Fields.COMPLEMENT,
                    labelResId = R.string.new_location_departament_cl,
                    fieldValue = address?.complement ?: String.empty(),
                    maxLength = 100,
                    isHidden = false
                ),
                FormField(
                    field = Fields.CORNER,
                    labelResId = R.string.new_location_corner_cl,
                    fieldValue = address?.corner ?: String.empty(),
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
                    labelResId = R.string.new_location_neighborhood_cl,
                    fieldValue = address?.area ?: String.empty(),
                    isHidden = hideAreaAndCity
                ),
                FormField(
                    field = Fields.PHONE,
                    labelResId = R.string.new_location_phone,
                    fieldValue = address?.phone ?: String.empty(),
                    isHidden = false
                )
            )

            // The fields and nextPile go to AddressFormBaseImpl unchanged.
            return AddressFormClImpl(contextWrapper, fields, nextPile)
        }
    }
}
