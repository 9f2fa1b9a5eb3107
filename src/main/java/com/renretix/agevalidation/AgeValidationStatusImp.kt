/*
 * Serves the age validation status interface by passing both checks straight to the injected
 * AgeValidationState, so whichever state Koin provides gives the answers.
 */
package com.renretix.agevalidation

import com.renretix.detail.entities.ui.AgeValidationStatus
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.component.inject

internal class AgeValidationStatusImp : AgeValidationStatus, PeyaKoinComponent {
    private val ageValidationState: AgeValidationState by inject()

    override fun ageValidationChecked(): Boolean {
        return ageValidationState.ageValidationChecked()
    }

    override fun isAdultUser(): Boolean {
        return ageValidationState.isAdultUser()
    }
}
