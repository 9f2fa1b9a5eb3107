/*
 * Builds the Peru address form as one link of an AddressForm chain, in the same way as the Panama
 * form. accept claims countries that match PERU_CODE, and nextPile goes to AddressFormBaseImpl.
 * newInstance prefills eight fields from a saved Address, then from a picked Street, then with
 * empty strings. getAddress reads the edited values through getField into an Address that is
 * marked validated.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.PERU_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * The base class keeps the field list and the next link, so this class adds only the country check
 * and how an Address is assembled.
 */
class AddressFormPeImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    /**
     * Only the country decides, and the city, which may be null, has no effect on whether this
     * form is chosen.
     */
    override fun accept(country: Country, city: City?): Boolean {
        return country.isThis(PERU_CODE)
    }

    /**
     * Addresses from this form are built with validated(true). As in the Panama form, a missing
     * text field becomes the string "null". CITY may hold a City or its prefilled name, and
     * NEIGHBORHOOD is used only when it holds an Area.
     */
    override fun getAddress(): Address {
        // Apart from validated(true), this builds the same Address as the Panama form, since the
        // order of the builder calls differs but the values are the same.
        val addressBuilder = Address.Builder()
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .doorNumber(getField(Fields.NUMBER)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .cityName(getField(Fields.CITY)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .phone(getField(Fields.PHONE)?.fieldValue.toString())
            .notes(getField(Fields.NOTES)?.fieldValue.toString())
            .validated(true)

        return addressBuilder.build()
    }

    companion object {

        /**
         * Unlike the Panama form, NOTES here is built with isRequired = false and uses its own
         * label, the same as ALIAS and COMPLEMENT. NEIGHBORHOOD uses the shared label rather than
         * a Peru one. With hideAreaAndCity true, only CITY and NEIGHBORHOOD are hidden. For
         * example, a saved address with street "Av. Sol" takes precedence over a Street named "Jr.
         * Lima".
         */
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormPeImpl {
            // CITY and NEIGHBORHOOD are prefilled with a name or area, or an empty string, until a
            // City and an Area are picked.
            val fields = listOf(
                FormField(
                    Fields.ALIAS,
                    R.string.new_location_alias,
                    address?.alias ?: String.empty(),
                    isRequired = false,
                    isHidden = false
                ),
                FormField(
                    Fields.STREET,
                    R.string.new_location_street,
                    address?.street ?: street?.name ?: String.empty(),
                    isHidden = false
                ),
                FormField(
                    Fields.NUMBER,
                    R.string.new_location_number,
                    address?.doorNumber ?: street?.number ?: String.empty(),
                    100,
                    isHidden = false
                ),
                FormField(
                    Fields.COMPLEMENT,
                    R.string.new_location_departament_pe,
                    address?.complement ?: String.empty(),
                    maxLength = 100,
                    isRequired = false,
                    isHidden = false
                ),
                FormField(
                    Fields.CITY,
                    R.string.dialog_city_title,
                    address?.cityName ?: String.empty(),
                    isHidden = hideAreaAndCity
                ),

                FormField(
                    Fields.NEIGHBORHOOD,
                    R.string.new_location_neighborhood,
                    address?.area ?: String.empty(),
                    isHidden = hideAreaAndCity
                ),
                FormField(
                    Fields.PHONE,
                    R.string.new_location_phone,
                    address?.phone ?: String.empty(),
                    isHidden = false
                ),

                FormField(
                    Fields.NOTES,
                    R.string.new_location_details_pe,
                    address?.notes ?: String.empty(),
                    isRequired = false,
                    isHidden = false
                )
            )

            // The list is passed on without being copied or checked, so getField sees the fields
            // exactly as built above.
            return AddressFormPeImpl(contextWrapper, fields, nextPile)
        }
    }
}
