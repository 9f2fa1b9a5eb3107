/*
 * Stores preference key names, each with its string value.
 */
package com.renretix.fintech_payments.selectinstruments.data.preference.keys

enum class PreferenceKeys(val value: String) {
    FINTECH_PAYMENTS_COACHMARK_KEY("FINTECH_PAYMENTS_COACHMARK_KEY")
}
