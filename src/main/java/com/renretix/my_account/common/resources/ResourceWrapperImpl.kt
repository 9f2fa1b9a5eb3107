/*
 * Turns each ResourceWrapper property into a string looked up through the Android context, picking
 * a latam or rioplatense resource for texts that come in two regional versions. The region test,
 * isLatam, asks LocationDataRepository for the country code and checks it against three constants.
 * No value is cached: every property read repeats the resource lookup, and paired texts also
 * repeat the country check. Texts with a single resource return the same string whatever the
 * country.
 */
package com.renretix.my_account.common.resources

import android.content.Context
import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.model.utils.PARAGUAY_CODE
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.my_account.R

/**
 * Strings are resolved against this context's resources at read time, so they follow its current
 * locale and configuration.
 */
internal class ResourceWrapperImpl(
    private val context: Context,
    private val locationDataRepository: LocationDataRepository,
) : ResourceWrapper {
    /**
     * True for every country code outside the three listed constants, so an unrecognized code
     * falls into the latam branch; for example, URUGUAY_CODE yields false and picks the
     * rioplatense strings.
     */
    private val isLatam: Boolean
        get() = locationDataRepository.getCountryCode() !in listOf(
            ARGENTINA_CODE, PARAGUAY_CODE, URUGUAY_CODE
        )

    /**
     * Single-resource texts like this one skip isLatam, so reading them never triggers a
     * repository call.
     */
    override val changePasswordWrong: String
        get() = context.getString(R.string.change_password_text_wrong)

    /**
     * Paired texts evaluate isLatam on every read, so a country change shows up on the next access
     * without rebuilding this object.
     */
    override val commonTextErrorRetryLater: String
        get() = context.getString(
            if (isLatam) R.string.common_text_error_retry_later_latam
            else R.string.common_text_error_retry_later_rioplatense
        )

    override val commonTextErrorRetryMinutes: String
        get() = context.getString(
            if (isLatam) R.string.common_text_error_retry_minutes_latam
            else R.string.common_text_error_retry_minutes_rioplatense
        )

    override val editPhotoCamera: String
        get() = context.getString(
            if (isLatam) R.string.edit_photo_text_camera_latam
            else R.string.edit_photo_text_camera_rioplatense
        )

    /**
     * This is the dialog description for logging out all sessions; the row title and subtitle for
     * the same action further down have one variant each.
     */
    override val logoutAllSessionsDescription: String
        get() = context.getString(
            if (isLatam) R.string.my_account_dialog_logout_all_sessions_description_latam
            else R.string.my_account_dialog_logout_all_sessions_description_rioplatense
        )

    override val logoutTitle: String
        get() = context.getString(
            if (isLatam) R.string.my_account_dialog_logout_title_latam
            else R.string.my_account_dialog_logout_title_rioplatense
        )

    /**
     * Address texts exist in one version for all countries.
     */
    override val myAccountAddressesSubtitle: String
        get() = context.getString(R.string.my_account_text_addresses_subtitle)

    override val myAccountAddressesTitle: String
        get() = context.getString(R.string.my_account_text_addresses_title)

    /**
     * Only the benefits subtitle is paired; the benefits title below is shared.
     */
    override val myAccountBenefitsSubtitle: String
        get() = context.getString(
            if (isLatam) R.string.my_account_text_benefits_subtitle_latam
            else R.string.my_account_text_benefits_subtitle_rioplatense
        )

    override val myAccountBenefitsTitle: String
        get() = context.getString(R.string.my_account_text_benefits_title)

    override val myAccountCompliance: String
        get() = context.getString(R.string.my_account_text_compliance)

    override val myAccountDiscountsAndBenefits: String
        get() = context.getString(R.string.my_account_text_discounts_and_benefits)

    override val myAccountLogoutAllSessionsSubtitle: String
        get() = context.getString(R.string.my_account_text_logout_all_sessions_subtitle)

    override val myAccountLogoutAllSessionsTitle: String
        get() = context.getString(R.string.my_account_text_logout_all_sessions_title)

    override val myAccountLogoutTitle: String
        get() = context.getString(R.string.my_account_text_logout_title)

    override val myAccountMyAccount: String
        get() = context.getString(R.string.my_account_text_my_account)

    /**
     * The notifications subtitle differs by region, while the row title below does not.
     */
    override val myAccountNotificationsSubtitle: String
        get() = context.getString(
            if (isLatam) R.string.my_account_text_notifications_subtitle_latam
            else R.string.my_account_text_notifications_subtitle_rioplatense
        )

    override val myAccountNotificationsTitle: String
        get() = context.getString(R.string.my_account_text_notifications_title)

    override val myAccountPersonalInformationSubtitle: String
        get() = context.getString(
            if (isLatam) R.string.my_account_text_personal_information_subtitle_latam
            else R.string.my_account_text_personal_information_subtitle_rioplatense
        )

    override val myAccountPersonalInformationTitle: String
        get() = context.getString(R.string.my_account_text_personal_information_title)

    override val myAccountPrivacyPoliticsTitle: String
        get() = context.getString(R.string.my_account_text_privacy_politics_title)

    override val myAccountTermsAndConditionsTitle: String
        get() = context.getString(R.string.my_account_text_terms_and_conditions_title)

    /**
     * These dialog texts for notifications are paired, unlike myAccountNotificationsTitle, which
     * uses one resource.
     */
    override val notificationsDescription: String
        get() = context.getString(
            if (isLatam) R.string.my_account_dialog_notifications_description_latam
            else R.string.my_account_dialog_notifications_description_rioplatense
        )

    override val notificationsTitle: String
        get() = context.getString(
            if (isLatam) R.string.my_account_dialog_notifications_title_latam
            else R.string.my_account_dialog_notifications_title_rioplatense
        )

    /**
     * Only message text is returned here; this class checks neither the gender value's length nor
     * its characters.
     */
    override val personalDataCustomGenderErrorMinimumLength: String
        get() = context.getString(
            if (isLatam) R.string.personal_data_text_custom_gender_error_minimum_length_latam
            else R.string.personal_data_text_custom_gender_error_minimum_length_rioplatense
        )

    override val personalDataCustomGenderErrorOnlyLetters: String
        get() = context.getString(
            if (isLatam) R.string.personal_data_text_custom_gender_error_only_letters_latam
            else R.string.personal_data_text_custom_gender_error_only_letters_rioplatense
        )

    override val personalDataGender: String
        get() = context.getString(
            if (isLatam) R.string.personal_data_text_gender_label_latam
            else R.string.personal_data_text_gender_label_rioplatense
        )

    override val personalDataRetrieveError: String
        get() = context.getString(
            if (isLatam) R.string.personal_data_text_retrieve_error_latam
            else R.string.personal_data_text_retrieve_error_rioplatense
        )

    override val personalDataSaveError: String
        get() = context.getString(
            if (isLatam) R.string.personal_data_text_save_error_latam
            else R.string.personal_data_text_save_error_rioplatense
        )

    override val personalInformationEmail: String
        get() = context.getString(
            if (isLatam) R.string.personal_information_text_email_latam
            else R.string.personal_information_text_email_rioplatense
        )

    /**
     * Both reset-password error texts are shared across countries; only the subtitle below varies.
     */
    override val resetPasswordTextErrorAlreadyUsed: String
        get() = context.getString(R.string.reset_password_text_error_already_used)

    override val resetPasswordTextErrorUserHash: String
        get() = context.getString(R.string.reset_password_text_error_user_hash)

    /**
     * This is the last paired text: ARGENTINA_CODE, PARAGUAY_CODE or URUGUAY_CODE selects the
     * rioplatense subtitle, and any other code selects the latam one.
     */
    override val resetPasswordTextSubtitle: String
        get() = context.getString(
            if (isLatam) R.string.reset_password_text_subtitle_latam
            else R.string.reset_password_text_subtitle_rioplatense
        )
}
