/*
 * Builds and reads the address form used for Colombia when the chosen city has no split address.
 * newInstance seeds seven FormFields, with no NUMBER or CORNER, from a saved Address or a picked
 * Street and passes them with the optional next form to AddressFormBaseImpl. getAddress later
 * turns the edited values into an Address marked validated. The street is kept as one free-text
 * value, so getAddress sets no door number.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.COLOMBIA_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * Colombia Address Form
 *
 */

class AddressFormCoImpl(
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
        // A Colombian country and a non-null city are both needed. A null city returns false, as
        // does a city whose hasSplitAddress is true. For example, Colombia with a city whose
        // hasSplitAddress is false is accepted.
        return country.isThis(COLOMBIA_CODE) && (city != null && !city.hasSplitAddress)
    }

    /**
     * Only the keys created in newInstance are read, so doorNumber and corner are never set on
     * this Address.
     */
    override fun getAddress(): Address {
        // CITY may hold a City or its prefilled name; NEIGHBORHOOD is used only when it holds an
        // Area. Text fields that are absent become the string "null".
        return Address.Builder()
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .cityName(getField(Fields.CITY)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .phone(getField(Fields.PHONE)?.fieldValue.toString())
            .notes(getField(Fields.NOTES)?.fieldValue.toString())
            .validated(true)
            .build()
    }
    // endregion

    companion object {
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormCoImpl {
            // STREET is seeded from the whole saved Address or Street turned into text by
            // toString, not from a street-name property, so its content depends on how those
            // classes format themselves. Only ALIAS and COMPLEMENT are not required, and
            // COMPLEMENT alone has a 100-character cap. CITY and NEIGHBORHOOD are always visible
            // here.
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
                    fieldValue = address?.toString() ?: street?.toString() ?: String.empty(),
                    isHidden = false
                ),
                FormField(
                    field = Fields.COMPLEMENT,
                    labelResId = R.string.new_location_departament_co,
                    fieldValue = address?.complement ?: String.empty(),
                    maxLength = 100,
                    isRequired = false,
                    isHidden = false
                ),
                FormField(
                    field = Fields.CITY,
                    labelResId = R.string.dialog_city_title,
                    fieldValue = address?.cityName ?: String.empty(),
                    isHidden = false
                ),
                FormField(
                    field = Fields.NEIGHBORHOOD,
                    labelResId = R.string.new_location_neighborhood,
                    fieldValue = address?.area ?: String.empty(),
                    isHidden = false
                ),
                FormField(
                    field = Fields.PHONE,
                    labelResId = R.string.new_location_phone,
                    fieldValue = address?.phone ?: String.empty(),
                    isHidden = false
                ),
                FormField(
                    field = Fields.NOTES,
                    labelResId = R.string.new_location_details_pe,
                    fieldValue = address?.notes ?: String.empty(),
                    isHidden = false
                )
            )

            // The fields and nextPile go to AddressFormBaseImpl unchanged.
            return AddressFormCoImpl(contextWrapper, fields, nextPile)
        }
    }
}
