/*
 * Turns a deeplink's origin query parameter into a LoyaltyProgramOrigins entry, defaulting to the
 * deeplink origin for a null link or unknown value.
 */
package com.renretix.loyalty_program.domain.utils

import android.net.Uri
import com.renretix.loyalty_program.domain.entities.LoyaltyProgramOrigins

class DeeplinkOriginManager() {

    fun getOrigin(deeplink: Uri?): LoyaltyProgramOrigins {
        return try {
            val origin: String = deeplink?.getQueryParameter(ORIGIN).orEmpty()
            searchEnumByValue(origin)
        } catch (e: IllegalArgumentException) {
            LoyaltyProgramOrigins.ORIGIN_LOYALTY_PROGRAM_DEEPLINK
        }
    }

    /**
     * Exact, case-sensitive match on value. For example, "banner" gives ORIGIN_BANNER. No match
     * throws, which getOrigin catches.
     */
    private fun searchEnumByValue(origin: String): LoyaltyProgramOrigins {
        LoyaltyProgramOrigins.values().find { it.value == origin }?.let { loyaltyProgramOrigin ->
            return loyaltyProgramOrigin
        }
        throw IllegalArgumentException()
    }

    companion object {
        private const val ORIGIN = "origin"
    }
}
