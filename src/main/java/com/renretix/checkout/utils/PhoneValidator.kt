/*
 * Checks a phone string against per-country length and digit rules, with validatePhone dispatching
 * on the country code. Countries without a rule accept any input.
 */
package com.renretix.checkout.utils

import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.model.utils.BOLIVIA_CODE
import com.renretix.model.utils.CHILE_CODE
import com.renretix.model.utils.URUGUAY_CODE

object PhoneValidator {

    /**
     * True only when the whole string parses as a Long and starts with a digit (toLong alone
     * also takes a leading sign).
     */
    private fun tryParseLong(value: String): Boolean {
        if (value.firstOrNull()?.isDigit() != true) return false
        return try {
            value.toLong()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Requires exactly ten digits, for example 1123456789. The Bolivian check below uses the same
     * rule with eight digits.
     */
    private fun validateArgentinianPhone(phone: String) = phone.length == 10 && tryParseLong(phone)

    private fun validateBolivianPhone(phone: String) = phone.length == 8 && tryParseLong(phone)

    private fun validateChileanPhone(phone: String): Boolean {
        return try {
            // Requires nine numeric characters with 9 first.
            if (phone.length != 9) return false
            return Character.getNumericValue(phone[0]) == 9 && tryParseLong(phone)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun validateUruguayanPhone(phone: String): Boolean {
        val mobileAreaCodes = arrayListOf("091", "092", "093", "094", "095", "096", "097", "098", "099")
        // The area code is read before the length check, so a string under three characters throws
        // here and validatePhone returns false. For example, 099123456 passes with area code 099.
        val areaCode = phone.substring(0, 3)

        return phone.length == 9
            && mobileAreaCodes.contains(areaCode)
            && tryParseLong(phone)
    }

    /**
     * A null or unlisted country returns true, and any exception from a validator is printed and
     * turned into false.
     */
    fun validatePhone(phone: String, country: String?): Boolean {
        return try {
            when (country) {
                ARGENTINA_CODE -> validateArgentinianPhone(phone)
                URUGUAY_CODE -> validateUruguayanPhone(phone)
                CHILE_CODE -> validateChileanPhone(phone)
                BOLIVIA_CODE -> validateBolivianPhone(phone)
                else -> true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
