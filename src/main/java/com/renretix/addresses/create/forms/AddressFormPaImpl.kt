/*
 * Builds the Panama address form as one link of an AddressForm chain. accept claims a country that
 * matches PANAMA_CODE, and nextPile is passed on to AddressFormBaseImpl. newInstance creates eight
 * FormFields prefilled from a saved Address or a picked Street. After the user edits them,
 * getAddress reads each current value back through getField and builds an Address.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.PANAMA_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * The field list and nextPile go unchanged to AddressFormBaseImpl, so getField in getAddress finds
 * only the fields that newInstance built.
 */
class AddressFormPaImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {

    /**
     * The city argument is ignored, so every city in a Panama country is handled here, whether or
     * not it is null.
     */
    override fun accept(country: Country, city: City?): Boolean {
        return country.isThis(PANAMA_CODE)
    }

    /**
     * A missing field makes toString() give the text "null", not an empty string. CITY may hold a
     * City or its String prefill, and NEIGHBORHOOD is used only when it holds an Area.
     */
    override fun getAddress(): Address {
        // validated(false) marks every Address from this form as not validated, while the Peru
        // form sets true. For example, a form whose NUMBER field is not found gives doorNumber
        // "null", not an empty string.
        val addressBuilder = Address.Builder()
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .doorNumber(getField(Fields.NUMBER)?.fieldValue.toString())
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .notes(getField(Fields.NOTES)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .cityName(getField(Fields.CITY)?.fieldValue.toString())
            .phone(getField(Fields.PHONE)?.fieldValue.toString())
            .validated(false)

        return addressBuilder.build()
    }

    companion object {

        /**
         * hideAreaAndCity hides only CITY and NEIGHBORHOOD, and every other field is built with
         * isHidden = false. For example, with address null and a Street named "Main" with number
         * "12", STREET starts as "Main", NUMBER as "12", and the other fields as empty strings.
         * NUMBER gets 100 by position after its value, while COMPLEMENT names it maxLength. ALIAS
         * and COMPLEMENT are the only fields marked isRequired = false.
         */
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormPaImpl {
            // For STREET and NUMBER, the saved address wins over the picked street, and an empty
            // string is the last fallback. CITY and NEIGHBORHOOD start as the saved name or area,
            // until a City and an Area are picked.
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
                    R.string.new_location_departament_pa,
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
                    R.string.new_location_neighborhood_pa,
                    address?.area ?: String.empty(),
                    isHidden = hideAreaAndCity
                ),

                FormField(
                    Fields.NOTES,
                    R.string.new_location_details,
                    address?.notes ?: String.empty(),
                    isHidden = false
                ),
                FormField(
                    Fields.PHONE,
                    R.string.new_location_phone,
                    address?.phone ?: String.empty(),
                    isHidden = false
                )
            )

            // Callers must use the instance built here for getAddress to find its fields, because
            // the constructor takes any list as given.
            return AddressFormPaImpl(contextWrapper, fields, nextPile)
        }
    }
}
