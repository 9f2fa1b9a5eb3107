/*
 * Resolves the fixed set of text keys used by the my-account configuration to strings exposed by
 * ResourceWrapper, returning null for any other key.
 */
package com.renretix.my_account.ui.account.myaccount.util

import com.renretix.my_account.common.resources.ResourceWrapper

internal class TextProviderImpl(
    private val resourceWrapper: ResourceWrapper,
) : TextProvider {

    /**
     * Keys must match exactly, case included; an unknown key such as "Logout_title" falls to else
     * and yields null, which ConfigurationParser passes on as a null title or subtitle. A new key
     * in the configuration needs its own branch here, otherwise its text stays null.
     */
    override fun getText(resource: String): String? = when (resource) {
        "personal_info_title" -> resourceWrapper.myAccountPersonalInformationTitle
        "personal_info_subtitle" -> resourceWrapper.myAccountPersonalInformationSubtitle
        "addresses_title" -> resourceWrapper.myAccountAddressesTitle
        "addresses_subtitle" -> resourceWrapper.myAccountAddressesSubtitle
        "notifications_title" -> resourceWrapper.myAccountNotificationsTitle
        "notifications_subtitle" -> resourceWrapper.myAccountNotificationsSubtitle
        "benefits_title" -> resourceWrapper.myAccountDiscountsAndBenefits
        "terms_title" -> resourceWrapper.myAccountTermsAndConditionsTitle
        "legal_title" -> resourceWrapper.myAccountCompliance
        "policies_title" -> resourceWrapper.myAccountPrivacyPoliticsTitle
        "logout_from_other_devices_title" -> resourceWrapper.myAccountLogoutAllSessionsTitle
        "logout_from_other_devices_subtitle" -> resourceWrapper.myAccountLogoutAllSessionsSubtitle
        "logout_title" -> resourceWrapper.myAccountLogoutTitle
        "configuration_title" -> resourceWrapper.myAccountMyAccount
        "benefits_program_title" -> resourceWrapper.myAccountBenefitsTitle
        "benefits_program_subtitle" -> resourceWrapper.myAccountBenefitsSubtitle
        else -> null
    }
}
