/*
 * Opens the age validation modal for a deep link addressed as //age_validation. The origin and
 * shopId query parameters are read, a validator is built by the factory, and its modal is shown
 * over the source activity with the "section not available" subtitle.
 */
package com.renretix.age_validation.businesslogic.handlers

import android.app.Activity
import com.renretix.age_validation.R
import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactory
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@NoHostDeepLink(["//${AgeValidatorModalDeeplinkHandler.AGE_VAL_HOST}"])
class AgeValidatorModalDeeplinkHandler(private val ageValidatorFactory: AgeValidatorFactory) :
    BaseDeeplinkHandler() {
    /**
     * A missing or non-numeric shopId becomes null.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing origin reaches the modal as an empty string through orEmpty.
        val origin = queryParams[MODAL_ORIGIN]
        val shopId = queryParams[MODAL_SHOP_ID]?.toLongOrNull()

        // A new validator is created for each link, so the modal type follows the country selected
        // at that moment.
        ageValidatorFactory.createValidator().showModalValidator(
            source,
            source.getString(R.string.age_validation_section_not_available_modal),
            shopId,
            origin.orEmpty()
        )
    }

    companion object {
        const val AGE_VAL_HOST = "age_validation"
        const val MODAL_ORIGIN = "origin"
        const val MODAL_SHOP_ID = "shopId"
    }
}
