/*
 * Builds the Argentine address form and decides when it applies. The companion factory prefills
 * eight fields in a fixed order, taking each value from the saved address first, then from the
 * street, then falling back to an empty string. It hands the fields and an optional next form to
 * the base class, which handles validation, visibility and reading the values back. accept matches
 * on the country alone.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

class AddressFormArImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    companion object {
        // Builds the Argentine form, prefilled from the address first and the street second.
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormArImpl {
            // The order of this list is the order the base class validates in. getField returns
            // the first field of a type, so each type appears once. Alias and complement pass
            // required = false, and the other six take FormField's default. For example, if the
            // address is null and the street is named "Corrientes", the street field starts as
            // "Corrientes".
            val fields = listOf(
                FormField(
                    fieldsType = Fields.ALIAS,
                    label = R.string.new_location_alias,
                    fieldValue = address?.alias ?: String.empty(),
                    required = false
                ),
                FormField(
                    fieldsType = Fields.STREET,
                    label = R.string.new_location_street,
                    fieldValue = address?.street ?: street?.name ?: String.empty()
                ),
                FormField(
                    fieldsType = Fields.NUMBER,
                    label = R.string.new_location_number,
                    fieldValue = address?.doorNumber ?: street?.number ?: String.empty(),
                    maxCharacters = 100
                ),
                FormField(
                    fieldsType = Fields.COMPLEMENT,
                    label = R.string.new_location_departament_ar,
                    fieldValue = address?.complement ?: String.empty(),
                    maxCharacters = 100,
                    required = false
                ),
                FormField(
                    fieldsType = Fields.CORNER,
                    label = R.string.new_location_corner_ar,
                    fieldValue = address?.corner ?: String.empty()
                ),
                FormField(
                    fieldsType = Fields.CITY,
                    label = R.string.dialog_city_title,
                    fieldValue = address?.cityName ?: String.empty(),
                    hidden = hideAreaAndCity
                ),
                FormField(
                    fieldsType = Fields.NEIGHBORHOOD,
                    label = R.string.new_location_neighborhood,
                    fieldValue = address?.area ?: String.empty(),
                    hidden = hideAreaAndCity
                ),
                FormField(
                    fieldsType = Fields.PHONE,
                    label = R.string.new_location_phone,
                    fieldValue = address?.phone ?: String.empty()
                )
            )

            // nextPile is stored by the base class and returned unchanged by next().
            return AddressFormArImpl(contextWrapper, fields, nextPile)
        }
    }

    override fun accept(country: Country, city: City?): Boolean {
        // The city argument is ignored, so every Argentine city gets the same form. When
        // hideAreaAndCity is set, it only hides the city and neighborhood rows, and the base class
        // still validates them by their required flag.
        return country.isThis(ARGENTINA_CODE)
    }
}
