/*
 * Defines the contract for a chain of per-country address forms. Each form says through accept
 * whether it handles a country and city, and get walks the next() links until some form accepts,
 * returning null when the chain runs out. It also covers field lookup and validation, error
 * counting, the observable send-enable flag, and building the Address.
 */
package com.renretix.addresses.create.responsibility

import androidx.databinding.ObservableBoolean

import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import com.renretix.models.extensions.notNull
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.utils.AddressFormErrors

interface AddressForm {
    fun accept(country: Country, city: City?): Boolean

    fun getField(fieldType: Fields): FormField?

    fun validateField(field: FormField)

    fun hasField(fieldType: Fields): Int

    fun hasFieldAndNotHidden(fieldType: Fields): Int

    fun enablePerFieldValidation(enable: Boolean)

    var sendFormEnable: ObservableBoolean

    var formErrorsCounter: AddressFormErrors?

    val address: Address

    fun valid() : Boolean

    fun hasAllRequiredFieldsEmpty() : Boolean

    fun addFieldChangeListener(listener: () -> Unit)

    /**
     * Returns null on the last form, which is where get stops and yields null.
     */
    fun next(): AddressForm?

    fun get(country: Country, city: City?): AddressForm? =
        if (accept(country, city)) this
        else if (next().notNull()) next()!!.get(country, city)
        else null
}
