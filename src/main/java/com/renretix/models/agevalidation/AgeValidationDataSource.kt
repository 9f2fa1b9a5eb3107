package com.renretix.models.agevalidation

import com.renretix.models.models.location.AgeRestriction

/**
 * Decides whether the current user meets an age restriction.
 */
interface AgeValidationDataSource {
    /**
     * Flag to determine if user is of adult age or not for the given restriction
     * @param ageRestriction the age restriction value
     * @return true if user is valid/adult, false if not
     */
    fun isAdultUser(ageRestriction: AgeRestriction?): Boolean
}
