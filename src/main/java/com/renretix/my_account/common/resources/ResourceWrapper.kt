/*
 * Lists the account-area texts as read-only String properties, so a caller needs only this
 * interface, not an Android Context, to obtain them; ResourceWrapperImpl resolves each property on
 * every read.
 */
package com.renretix.my_account.common.resources

/**
 * A property's value can differ between reads, because the implementation picks some texts by the
 * current country code each time one is read.
 */
interface ResourceWrapper {
    /**
     * Properties are kept in alphabetical order, the same order as the overrides in
     * ResourceWrapperImpl.
     */
    val changePasswordWrong: String

    val commonTextErrorRetryLater: String

    val commonTextErrorRetryMinutes: String

    val editPhotoCamera: String

    val logoutAllSessionsDescription: String

    val logoutTitle: String

    val myAccountAddressesSubtitle: String

    val myAccountAddressesTitle: String

    val myAccountBenefitsSubtitle: String

    val myAccountBenefitsTitle: String

    val myAccountCompliance: String

    val myAccountDiscountsAndBenefits: String

    val myAccountLogoutAllSessionsSubtitle: String

    val myAccountLogoutAllSessionsTitle: String

    val myAccountLogoutTitle: String

    val myAccountMyAccount: String

    val myAccountNotificationsSubtitle: String

    val myAccountNotificationsTitle: String

    val myAccountPersonalInformationSubtitle: String

    val myAccountPersonalInformationTitle: String

    val myAccountPrivacyPoliticsTitle: String

    val myAccountTermsAndConditionsTitle: String

    val notificationsDescription: String

    val notificationsTitle: String

    val personalDataCustomGenderErrorMinimumLength: String

    val personalDataCustomGenderErrorOnlyLetters: String

    val personalDataGender: String

    val personalDataRetrieveError: String

    val personalDataSaveError: String

    val personalInformationEmail: String

    val resetPasswordTextErrorAlreadyUsed: String

    val resetPasswordTextErrorUserHash: String

    val resetPasswordTextSubtitle: String
}
