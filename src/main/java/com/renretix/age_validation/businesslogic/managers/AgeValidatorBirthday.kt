/*
 * Implements the age check that stores the user's date of birth. Adult status is read from the
 * repository. The birthday modal is built with this validator and the tracking manager, and
 * showModalValidation adds a callback that passes the modal's result to the caller.
 */
package com.renretix.age_validation.businesslogic.managers

import android.content.Context
import com.renretix.age_validation.businesslogic.tracking.AgeValidationTrackingManager
import com.renretix.age_validation.services.repositories.AgeValidationRepository
import com.renretix.age_validation.view.customviews.AgeValidationBirthdayModal

class AgeValidatorBirthday constructor(
    private val ageValidationRepository: AgeValidationRepository,
    private val ageValidationTrackingManager: AgeValidationTrackingManager
) : AgeValidator() {

    override fun isAdultUser(): Boolean {
        return ageValidationRepository.isUserAdult()
    }

    /**
     * The birthday string goes to the repository unchanged; no format or range check happens here.
     */
    fun saveBirthdayValidation(userBirthday: String) {
        ageValidationRepository.saveUserDateValidation(userBirthday)
    }

    override fun showModalValidator(context: Context, subtitle: String, shopId: Long?, origin: String) {
        AgeValidationBirthdayModal(context, this, ageValidationTrackingManager).showModal(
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
        // The callback is attached after showModal is called; onResult receives the Boolean the
        // modal passes, while showModalValidator returns no outcome at all.
        with(AgeValidationBirthdayModal(context, this, ageValidationTrackingManager)) {
            showModal(subtitle, shopId, origin)
            setAgeValidationCallback {
                onResult.invoke(it)
            }
        }
    }
}
