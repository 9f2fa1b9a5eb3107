/*
 * Lists the preference keys, each with the string it stands for.
 */
package com.renretix.fintech_payments.core.preference.keys

enum class PreferenceKeys(
    val value: String,
) {
    FINTECH_PAYMENTS_BANNERS_KEY("FINTECH_PAYMENTS_BANNERS_KEY"),
    FINTECH_PAYMENTS_COACHMARK_KEY("FINTECH_PAYMENTS_COACHMARK_KEY"),
    /**
     * The key string differs from the enum name here and on the next entry, so code must use value
     * rather than name.
     */
    FINTECH_PAYMENTS_NEW_USER_ON_BOARDING_PRESENTED_KEY("FINTECH_PAYMENTS_ONBOARDING_PRESENTED_KEY"),
    ONE_TAB_ONBOARDING_PRESENTED_KEY("FINTECH_PAYMENTS_ONE_TAB_ONBOARDING_PRESENTED_KEY")
}
