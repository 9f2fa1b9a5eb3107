/*
 * Defines the address form for addresses whose country matches ECUADOR_CODE, on top of
 * AddressFormBaseImpl. The companion factory creates nine FormField entries prefilled from an
 * existing Address or a Street, and the address getter reads them back by id into a new Address.
 * Unlike the form for REPUBLICA_DOMINICANA_CODE, it adds a CORNER field between NUMBER and
 * COMPLEMENT and marks NUMBER as optional. It also uses its own hint strings for number, corner,
 * complement and notes.
 */
package com.renretix.addresses.create.forms

import com.renretix.R
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.addresses.create.responsibility.AddressForm
import com.renretix.model.utils.ECUADOR_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

/**
 * nextPile is passed straight to the base constructor; this class does not read it itself.
 */
class AddressFormEcImpl(
    contextWrapper: AddressContextWrapper,
    fields: List<FormField>,
    nextPile: AddressForm? = null
) : AddressFormBaseImpl(contextWrapper, fields, nextPile) {
    /**
     * Only the country is checked; the city argument is ignored, so the form accepts any city of
     * the matching country, or none.
     */
    override fun accept(country: Country, city: City?): Boolean = country.isThis(ECUADOR_CODE)

    /**
     * This is rebuilt from the fields on each read. CITY may hold a City or its prefilled name, and
     * NEIGHBORHOOD is used only when it holds an Area. CORNER is copied into the address only in
     * this form. The result is always marked as not validated.
     */
    override val address: Address
        get() = Address.Builder()
            .street(getField(Fields.STREET)?.fieldValue.toString())
            .alias(getField(Fields.ALIAS)?.fieldValue.toString())
            .doorNumber(getField(Fields.NUMBER)?.fieldValue.toString())
            .corner(getField(Fields.CORNER)?.fieldValue.toString())
            .complement(getField(Fields.COMPLEMENT)?.fieldValue.toString())
            .notes(getField(Fields.NOTES)?.fieldValue.toString())
            .area(getField(Fields.NEIGHBORHOOD)?.fieldValue as? Area)
            .cityName(getField(Fields.CITY)?.fieldValue.toString())
            .phone(getField(Fields.PHONE)?.fieldValue.toString())
            .validated(false)
            .build()

    companion object {
        // Prefill order is the address value, then, for STREET and NUMBER only, the Street's name
        // and number, then an empty string. For example, with an address whose street is null and
        // a Street named "Av. Amazonas", STREET starts as "Av. Amazonas". CORNER has no Street
        // fallback, so it stays empty unless address.corner is set. hideAreaAndCity hides just
        // CITY and NEIGHBORHOOD, and the other seven fields are always shown.
        fun newInstance(
            contextWrapper: AddressContextWrapper,
            street: Street?,
            address: Address? = null,
            hideAreaAndCity: Boolean = false,
            nextPile: AddressForm? = null
        ): AddressFormEcImpl {
            // NEIGHBORHOOD holds the address's Area or an empty String, and the getter's as? Area
            // cast turns that empty String into a null area. NUMBER and COMPLEMENT are capped with
            // maxLenght 100, while CORNER sets no limit here. ALIAS, NUMBER, CORNER and COMPLEMENT
            // are explicitly optional, and the rest keep the FormField default for isRequired.
            val fields = listOf(
                FormField(
                    id = Fields.ALIAS,
                    hintId = R.string.new_location_alias,
                    isRequired = false,
                    hide = false,
                    fieldValue = address?.alias ?: String.empty()
                ),
                FormField(
                    id = Fields.STREET,
                    hintId = R.string.new_location_street,
                    hide = false,
                    fieldValue = address?.street ?: street?.name ?: String.empty()
                ),
                FormField(
                    id = Fields.NUMBER,
                    hintId = R.string.new_location_number_ec,
                    maxLenght = 100,
                    isRequired = false,
                    hide = false,
                    fieldValue = address?.doorNumber ?: street?.number ?: String.empty()
                ),
                FormField(
                    id = Fields.CORNER,
                    hintId = R.string.new_location_corner_ec,
                    isRequired = false,
                    hide = false,
                    fieldValue = address?.corner ?: String.empty()
                ),
                FormField(
                    id = Fields.COMPLEMENT,
                    hintId = R.string.new_location_departament_ec,
                    maxLenght = 100,
                    isRequired = false,
                    hide = false,
                    fieldValue = address?.complement ?: String.empty()
                ),
                FormField(
                    id = Fields.CITY,
                    hintId = R.string.dialog_city_title,
                    hide = hideAreaAndCity,
                    fieldValue = address?.cityName ?: String.empty()
                ),
                FormField(
                    id = Fields.NEIGHBORHOOD,
                    hintId = R.string.new_location_neighborhood,
                    hide = hideAreaAndCity,
                    fieldValue = address?.area ?: String.empty()
                ),
                FormField(
                    id = Fields.PHONE,
                    hintId = R.string.new_location_phone,
                    hide = false,
                    fieldValue = address?.phone ?: String.empty()
                ),
                FormField(
                    id = Fields.NOTES,
                    hintId = R.string.new_location_details_ec,
                    hide = false,
                    fieldValue = address?.notes ?: String.empty()
                )
            )
            // The list is passed as built, in the order declared above.
            return AddressFormEcImpl(
                contextWrapper = contextWrapper,
                fields = fields,
                nextPile = nextPile
            )
        }
    }
}
