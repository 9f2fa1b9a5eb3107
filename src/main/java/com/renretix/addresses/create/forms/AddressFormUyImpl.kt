/*
 * Builds the Uruguay address form and decides when it applies. newInstance assembles eight
 * prefilled FormField entries: alias, street, door number, complement, corner, city, neighborhood
 * and phone, with no notes. It passes them with nextPile to AddressFormBaseImpl. Unlike the
 * Paraguay and El Salvador forms, this class does not override getAddress, so reading the form
 * back uses the inherited implementation. accept is the only form shown here that depends on the
 * city as well as the country.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

class AddressFormUyImpl(
    contextWrapper: AddressContextWrapper,
    fields: MutableList<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    /**
     * The null check runs first, so isOddCity is called only on a real City. A Uruguay country
     * with a null city returns false, and so does one whose city reports isOddCity as true. Only a
     * Uruguay country with a non-null city that is not odd returns true.
     */
    override fun accept(country: Country, city: City?): Boolean {
        return city != null && country.isThis(URUGUAY_CODE) && city.isOddCity().not()
    }

    companion object {
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormUyImpl {
            // Field order and prefill rules follow the Paraguay form, except that no notes field
            // is added.
            val fields: MutableList<FormField> = ArrayList()

            fields.add(
                FormField(
                    key = Fields.ALIAS,
                    hint = R.string.new_location_alias,
                    fieldValue = address?.alias ?: String.empty(),
                    isRequired = false,
                    hideField = false
                )
            )
            fields.add(
                FormField(
                    key = Fields.STREET,
                    hint = R.string.new_location_street,
                    fieldValue = (address?.street ?: street?.name ?: String.empty()),
                    hideField = false
                )
            )
            // Falls back to the picked Street's number when no saved address is given, and input
            // is capped at 100 characters.
            fields.add(
                FormField(
                    key = Fields.NUMBER,
                    hint = R.string.new_location_number,
                    fieldValue = (address?.doorNumber ?: street?.number ?: String.empty()),
                    maxCharacters = 100,
                    hideField = false
                )
            )

            // Uses the plain departament hint rather than a country-suffixed one. The field is
            // optional and limited to 100 characters.
            fields.add(
                FormField(
                    key = Fields.COMPLEMENT,
                    hint = R.string.new_location_departament,
                    fieldValue = (address?.complement ?: String.empty()),
                    maxCharacters = 100,
                    isRequired = false,
                    hideField = false
                )
            )

            fields.add(
                FormField(
                    key = Fields.CORNER,
                    hint = R.string.new_location_corner,
                    fieldValue = address?.corner ?: String.empty(),
                    hideField = false
                )
            )

            // Seeded only with the saved cityName text, and hidden with neighborhood when
            // hideAreaAndCity is true.
            fields.add(
                FormField(
                    key = Fields.CITY,
                    hint = R.string.dialog_city_title,
                    fieldValue = address?.cityName ?: String.empty(),
                    hideField = hideAreaAndCity
                )
            )

            // Without a saved Area the field starts as empty text rather than an Area.
            fields.add(
                FormField(
                    key = Fields.NEIGHBORHOOD,
                    hint = R.string.new_location_neighborhood,
                    fieldValue = address?.area ?: String.empty(),
                    hideField = hideAreaAndCity
                )
            )

            // Phone is the last field, so this form collects no notes.
            fields.add(
                FormField(
                    key = Fields.PHONE,
                    hint = R.string.new_location_phone,
                    fieldValue = address?.phone ?: String.empty(),
                    hideField = false
                )
            )

            return AddressFormUyImpl(contextWrapper, fields, nextPile)
        }
    }
}
