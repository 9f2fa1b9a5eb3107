/*
 * Decides whether a user counts as adult for an age restriction by asking
 * AgeValidationInstanceMaker for the matching state. A null restriction counts as adult without
 * any lookup.
 */
package com.renretix.agevalidation

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.models.location.AgeRestriction

class AgeValidationDataSourceImp : AgeValidationDataSource, PeyaKoinComponent {

    private val ageValidationInstanceMaker: AgeValidationInstanceMaker by inject()

    override fun isAdultUser(ageRestriction: AgeRestriction?): Boolean {
        return ageRestriction?.let { ageValidationInstanceMaker.getInstance(it).isAdultUser() } ?: true
    }

}
