/*
 * Builds and reads back the El Salvador address form, which has seven fields and no door number or
 * corner. newInstance prefills each field from a saved Address, and street falls back to a picked
 * Street's name. The list and nextPile go to AddressFormBaseImpl. accept matches on
 * EL_SALVADOR_CODE alone. getAddress reads the fields back by key into an unvalidated Address and
 * turns a picked City object into its name.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.EL_SALVADOR_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

class AddressFormSvImpl(
    contextWrapper: AddressContextWrapper,
    fields: MutableList<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    /**
     * city is never consulted, so a null city still matches when the country is El Salvador.
     */
    override fun accept(country: Country, city: City?): Boolean {
        return country.isThis(EL_SALVADOR_CODE)
    }

    /**
     * Area is set only when a picked Area is present. City uses the picked City's name, or the
     * field's text when no City was picked.
     */
    override fun getAddress(): Address {
        // doorNumber and corner are never set on the builder, which matches the absence of NUMBER
        // and CORNER fields in newInstance.
        return Address.Builder()
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .notes(getField(Fields.NOTES)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .cityName(getField(Fields.CITY)?.fieldValue.let { if (it is City) it.name else it.toString() })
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
        ): AddressFormSvImpl {
            // Phone is added before notes here, the reverse of the Paraguay form's order.
            val fields = mutableListOf<FormField>()

            fields.add(
                FormField(
                    key = Fields.ALIAS,
                    hint = R.string.new_location_alias,
                    fieldValue = address?.alias ?: "",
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
            // Complement does not pass isRequired, so it keeps FormField's default, while alias is
            // explicitly optional. Input is capped at 100 characters and uses the El Salvador
            // departament hint.
            fields.add(
                FormField(
                    key = Fields.COMPLEMENT,
                    hint = R.string.new_location_departament_sv,
                    fieldValue = (address?.complement ?: ""),
                    maxCharacters = 100,
                    hideField = false
                )
            )

            // City starts as plain saved text, and getAddress also handles a City object in this
            // field. The field is hidden along with neighborhood when hideAreaAndCity is true.
            fields.add(
                FormField(
                    key = Fields.CITY,
                    hint = R.string.dialog_city_title,
                    fieldValue = address?.cityName ?: "",
                    hideField = hideAreaAndCity
                )
            )

            // The field holds the saved Area when there is one, and otherwise empty text, which
            // the as? Area cast in getAddress turns into a null area.
            fields.add(
                FormField(
                    key = Fields.NEIGHBORHOOD,
                    hint = R.string.new_location_neighborhood_sv,
                    fieldValue = address?.area ?: String.empty(),
                    hideField = hideAreaAndCity
                )
            )

            fields.add(
                FormField(
                    key = Fields.PHONE,
                    hint = R.string.new_location_phone,
                    fieldValue = address?.phone ?: "",
                    hideField = false
                )
            )
            fields.add(
                FormField(
                    key = Fields.NOTES,
                    hint = R.string.new_location_details_sv,
                    fieldValue = address?.notes ?: "",
                    hideField = false
                )
            )

            return AddressFormSvImpl(contextWrapper, fields, nextPile)
        }
    }
}
