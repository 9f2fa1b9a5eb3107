package com.renretix.utils.payment

/**
 * Country bin lists that widen (Inclusion) or narrow (Exclusion) the Visa and Mastercard brand
 * patterns of CardUtils when Luhn validation is on. Each is a regular expression joined to the
 * brand pattern with "|". No bin list ships with the app, so each matches no card number and the
 * plain brand patterns decide.
 */
object CardBinPattern {

    private const val NO_BIN = "(?!)"

    object Inclusion {
        const val CARD_VISA_PATTERN_DEBIT_AR = NO_BIN
        const val CARD_MASTER_PATTERN_DEBIT_AR = NO_BIN
    }

    object Exclusion {
        const val CARD_VISA_PATTERN_CREDIT_AR = NO_BIN
        const val CARD_VISA_PATTERN_CL = NO_BIN
        const val CARD_MASTER_PATTERN_CREDIT_AR = NO_BIN
        const val CARD_MASTER_PATTERN_CL = NO_BIN
    }
}
