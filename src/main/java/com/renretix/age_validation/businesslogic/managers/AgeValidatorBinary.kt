/*
 * Implements the age check that stores a Boolean confirmation instead of a date. Adult status
 * comes straight from the repository. The binary modal is built with this validator and the
 * tracking manager, and showModalValidation adds a callback that passes the modal's result to the
 * caller.
 */
package com.renretix.age_validation.businesslogic.managers

import android.content.Context
import com.renretix.age_validation.businesslogic.tracking.AgeValidationTrackingManager
import com.renretix.age_validation.services.repositories.AgeValidationRepository
import com.renretix.age_validation.view.customviews.AgeValidationBinaryModal

class AgeValidatorBinary constructor(
    private val ageValidationRepository: AgeValidationRepository,
    private val ageValidationTrackingManager: AgeValidationTrackingManager
) : AgeValidator() {

    override fun isAdultUser(): Boolean {
        return ageValidationRepository.isUserAdult()
    }

    /**
     * Always stores true; this method never writes a negative value.
     */
    fun saveBinaryValidation() {
        ageValidationRepository.saveUserBinaryValidation(true)
    }

    override fun showModalValidator(context: Context, subtitle: String, shopId: Long?, origin: String) {
        AgeValidationBinaryModal(context, this, ageValidationTrackingManager).showModal(
            subtitle,
            shopId,
            origin
        )
    }

    override fun showModalValidation(
        context: Context,
        subtitle: String,
        shopId: Long?,
        origin: String,
        onResult: (success: Boolean) -> Unit
    ) {
        // The callback is attached after showModal is called; onResult simply forwards the Boolean
        // the modal reports, while showModalValidator reports nothing back.
        with(AgeValidationBinaryModal(context, this, ageValidationTrackingManager)) {
            showModal(subtitle, shopId, origin)
            setAgeValidationCallback { validationSuccess ->
                onResult.invoke(validationSuccess)
            }
        }
    }
}
