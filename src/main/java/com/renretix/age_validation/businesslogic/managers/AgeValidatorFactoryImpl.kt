/*
 * Picks the age validator for the selected country. DATE_OF_BIRTH gets the birthday validator and
 * every other case gets the binary one; both share the same repository and tracking manager.
 */
package com.renretix.age_validation.businesslogic.managers

import com.renretix.age_validation.businesslogic.tracking.AgeValidationTrackingManager
import com.renretix.age_validation.services.repositories.AgeValidationRepository
import com.renretix.agevalidation.AgeValidationType
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

class AgeValidatorFactoryImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val ageValidationRepository: AgeValidationRepository,
    private val ageValidationTrackingManager: AgeValidationTrackingManager
) : AgeValidatorFactory {
    override fun createValidator(): AgeValidator {
        val selectedCountry = locationDataRepository.getSelectedCountry()
        // A missing country or age restriction leaves the type null.
        val ageValidationType = selectedCountry?.ageRestriction?.ageValdiationType

        // The match is on DATE_OF_BIRTH.toString(); null or any other string, including one that
        // differs only in case, selects AgeValidatorBinary.
        return if (ageValidationType == AgeValidationType.DATE_OF_BIRTH.toString()) {
            AgeValidatorBirthday(ageValidationRepository, ageValidationTrackingManager)
        } else {
            AgeValidatorBinary(ageValidationRepository, ageValidationTrackingManager)
        }
    }
}
