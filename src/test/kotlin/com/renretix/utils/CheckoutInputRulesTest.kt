package com.renretix.utils

import com.renretix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckoutInputRulesTest {

    @Test
    fun phonesFollowTheirCountrysRuleAndTheInvalidMessageNamesTheExample() {
        assertTrue(PhoneValidator.validatePhone("1123456789", "ar"))
        assertFalse(PhoneValidator.validatePhone("11234567", "ar"))
        assertTrue(PhoneValidator.validatePhone("099123456", "uy"))
        assertFalse(PhoneValidator.validatePhone("089123456", "uy"))
        assertFalse(PhoneValidator.validatePhone("09", "uy"))
        assertTrue(PhoneValidator.validatePhone("912345678", "cl"))
        assertFalse(PhoneValidator.validatePhone("812345678", "cl"))
        assertTrue(PhoneValidator.validatePhone("anything", "mx"))
        assertEquals(8, PhoneValidator.getCountryMaxDigits("cl"))

        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.sms_dialog_chile_message), PhoneValidator.getInvalidMessage(context, "cl"))
        assertEquals("", PhoneValidator.getInvalidMessage(context, "mx"))
    }

    @Test
    fun theSecurityCodeHasFourDigitsOnAmericanExpressAndThreeElsewhere() {
        assertTrue(CreditCardValidationUtils.cardSecurityCodeIsValid("1234", "AMERICAN_EXPRESS"))
        assertFalse(CreditCardValidationUtils.cardSecurityCodeIsValid("123", "AMERICAN_EXPRESS"))
        assertTrue(CreditCardValidationUtils.cardSecurityCodeIsValid("123", "VISA"))
        assertFalse(CreditCardValidationUtils.cardSecurityCodeIsValid(null, "VISA"))
    }
}
