/*
 * Converts an eligibility result into the domain EligibleInfo, copying eligible and text as they
 * are.
 */
package com.renretix.challenges.infrastructure.extensions

import com.renretix.challenges.domain.entities.EligibleInfo
import com.renretix.challenges.infrastructure.trackings.data.EligibleInfoResult

fun EligibleInfoResult.toDomain() = EligibleInfo(
    eligible = this.eligible,
    text = this.text
)
