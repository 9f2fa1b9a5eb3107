package com.renretix.utils

import com.renretix.addresses.create.fileds.Fields
import com.renretix.addresses.create.fileds.FormField
import org.junit.Assert.assertEquals
import org.junit.Test

class AddressFormErrorsTest {

    private fun field(type: Fields) = FormField(fieldsType = type, title = null, fieldValue = "", hidden = false)

    @Test
    fun errorsAreCountedByFieldAndInTheTotalButUnparselableAddressesApart() {
        val errors = AddressFormErrors()

        errors.setError(field(Fields.STREET), true)
        errors.setError(field(Fields.STREET), true)
        errors.setError(field(Fields.PHONE), true)
        errors.setError(field(Fields.CITY), true)
        errors.setError(field(Fields.NUMBER), false)
        errors.unparselableAddressIncrease()

        assertEquals(2, errors.errorsQuantityStreet)
        assertEquals(1, errors.errorsQuantityTelephone)
        assertEquals(0, errors.errorsQuantityNumber)
        assertEquals(4, errors.errorsQuantityTotal)
        assertEquals(1, errors.errorsQuantityTUnparselableAddress)
    }
}
