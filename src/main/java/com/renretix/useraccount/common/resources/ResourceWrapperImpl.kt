/*
 * Resolves each ResourceWrapper string by choosing between a latam and a rioplatense string
 * resource, based on the country code held by the location repository. Every property getter calls
 * isLocationLatam again, so no value is cached and each read follows the current country code. All
 * four getters follow the same two-way pattern, so a new string needs both regional resources.
 */
package com.renretix.useraccount.common.resources

import android.content.Context
import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.model.utils.PARAGUAY_CODE
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.useraccount.R

class ResourceWrapperImpl(
    private val context: Context,
    private val locationDataRepository: LocationDataRepository
) : ResourceWrapper {

    /**
     * Inverted membership test: any code other than the Argentina, Paraguay or Uruguay constants
     * counts as latam. For example, the Uruguay code yields false and selects the rioplatense
     * strings. A fresh list is built on each call.
     */
    private fun isLocationLatam() = locationDataRepository.getCountryCode() !in arrayListOf(
        ARGENTINA_CODE, PARAGUAY_CODE, URUGUAY_CODE
    )

    override val createPasswordTextSubtitle: String
        get() = if (isLocationLatam())
            context.getString(R.string.create_password_text_subtitle_latam)
        else
            context.getString(R.string.create_password_text_subtitle_rioplatense)

    override val createPasswordTitle: String
        get() = if (isLocationLatam())
            context.getString(R.string.create_password_title_latam)
        else
            context.getString(R.string.create_password_title_rioplatense)

    override val phoneValidationEditDescription: String
        get() = if (isLocationLatam())
            context.getString(R.string.phone_validation_edit_dialog_text_latam)
        else
            context.getString(R.string.phone_validation_edit_dialog_text_rioplatense)

    override val recordAgreementErrorMessage: String
        get()  = if (isLocationLatam())
            context.getString(R.string.record_agreement_error_message_latam)
        else
            context.getString(R.string.record_agreement_error_message_rioplatense)
}
