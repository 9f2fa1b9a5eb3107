/*
 * Builds and reads back the Paraguay address form. newInstance creates nine FormField entries and
 * prefills them from a saved Address when one is given. Street and door number fall back to a
 * picked Street, and any other missing value becomes empty text. The list and nextPile go to
 * AddressFormBaseImpl. accept claims the form by country code alone, and getAddress looks each
 * field up by its Fields key to fill an Address that is always marked unvalidated. City and
 * neighborhood are the only fields hidden by hideAreaAndCity.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.PARAGUAY_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

class AddressFormPyImpl(
    contextWrapper: AddressContextWrapper,
    fields: MutableList<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    /**
     * The city argument is never read, so a Paraguay country matches even when city is null.
     */
    override fun accept(country: Country, city: City?): Boolean {
        return country.isThis(PARAGUAY_CODE)
    }

    /**
     * Neighborhood is used only when it holds a picked Area. City is read as text, which is the
     * picked City's name or the initial string.
     */
    override fun getAddress(): Address {
        // Values are looked up by Fields key, not by position, so reordering the list in
        // newInstance does not change this result. Every field except neighborhood goes through
        // toString, so it always lands in the builder as text, whatever object it holds.
        return Address.Builder()
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .doorNumber(getField(Fields.NUMBER)?.fieldValue.toString())
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .corner(getField(Fields.CORNER)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .cityName(getField(Fields.CITY)?.fieldValue.toString())
            .notes(getField(Fields.NOTES)?.fieldValue.toString())
            .phone(getField(Fields.PHONE)?.fieldValue.toString())
            .validated(false)
            .build()
    }

    companion object {
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormPyImpl {
            // The order of the add calls sets the order of the list handed to the base class.
            val fields: MutableList<FormField> = ArrayList()

            // Alias and complement are the only fields here that are marked not required. All the
            // others keep FormField's default isRequired.
            fields.add(
                FormField(
                    key = Fields.ALIAS,
                    hint = R.string.new_location_alias,
                    fieldValue = address?.alias ?: String.empty(),
                    isRequired = false,
                    hideField = false
                )
            )
            // The saved address wins, then the picked Street. With address null and a Street named
            // "Main", the field starts as "Main", and with both null it starts empty.
            fields.add(
                FormField(
                    key = Fields.STREET,
                    hint = R.string.new_location_street,
                    fieldValue = (address?.street ?: street?.name ?: String.empty()),
                    hideField = false
                )
            )
            // Uses the same fallback chain as street but reads street?.number. Input is capped at
            // 100 characters.
            fields.add(
                FormField(
                    key = Fields.NUMBER,
                    hint = R.string.new_location_number,
                    fieldValue = (address?.doorNumber ?: street?.number ?: String.empty()),
                    maxCharacters = 100,
                    hideField = false
                )
            )

            fields.add(
                FormField(
                    key = Fields.COMPLEMENT,
                    hint = R.string.new_location_departament_py,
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

            // The city field is seeded only with the saved cityName text, never with a City
            // object, and it is hidden whenever hideAreaAndCity is true.
            fields.add(
                FormField(
                    key = Fields.CITY,
                    hint = R.string.dialog_city_title,
                    fieldValue = address?.cityName ?: String.empty(),
                    hideField = hideAreaAndCity
                )
            )

            // This starts as a string when there is no saved area, until an Area is picked.
            fields.add(
                FormField(
                    key = Fields.NEIGHBORHOOD,
                    hint = R.string.new_location_neighborhood,
                    fieldValue = address?.area ?: String.empty(),
                    hideField = hideAreaAndCity
                )
            )

            // Notes uses the Paraguay-specific details hint and is read back into the Address by
            // getAddress.
            fields.add(
                FormField(
                    key = Fields.NOTES,
                    hint = R.string.new_location_details_py,
                    fieldValue = address?.notes ?: String.empty(),
                    hideField = false
                )
            )

            // Phone is the last field added and is always shown, whatever hideAreaAndCity is.
            fields.add(
                FormField(
                    key = Fields.PHONE,
                    hint = R.string.new_location_phone,
                    fieldValue = address?.phone ?: String.empty(),
                    hideField = false
                )
            )

            return AddressFormPyImpl(contextWrapper, fields, nextPile)
        }
    }
}
