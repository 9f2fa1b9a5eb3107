/*
 * Tallies validation errors on an address form, with one counter per field kind and a running
 * total. setError raises the matching field counter and the total only when hasError is true, so
 * field types without a counter of their own still count towards the total. Unparselable addresses
 * are counted separately and never touch the total.
 */
package com.renretix.utils

import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField

class AddressFormErrors {

    var errorsQuantityStreet = 0
    var errorsQuantityNumber = 0
    var errorsQuantityReferencePoint = 0
    var errorsQuantityArea = 0
    var errorsQuantityReferenceDetails = 0
    var errorsQuantityTelephone = 0
    var errorsQuantityTUnparselableAddress = 0
    var errorsQuantityTotal = 0
        /**
         * Only code in this module can assign the total directly; code outside it raises the total
         * through setError or addErrorsQuantityTotal.
         */
        internal set

    fun addErrorsQuantityTotal() {
        errorsQuantityTotal++
    }

    fun setError(field: FormField, hasError: Boolean) {
        if (hasError) {
            when (field.fieldsType) {
                Fields.STREET -> {
                    errorsQuantityStreet++
                }
                Fields.NUMBER -> {
                    errorsQuantityNumber++
                }
                Fields.CORNER -> {
                    errorsQuantityReferencePoint++
                }
                Fields.NEIGHBORHOOD -> {
                    errorsQuantityArea++
                }
                Fields.NOTES -> {
                    errorsQuantityReferenceDetails++
                }
                Fields.PHONE -> {
                    errorsQuantityTelephone++
                }
                else -> {
                }
            }
            // Every error counts towards the total, whatever the field type
            addErrorsQuantityTotal()
        }
    }

    fun unparselableAddressIncrease() {
        errorsQuantityTUnparselableAddress++
    }
}
