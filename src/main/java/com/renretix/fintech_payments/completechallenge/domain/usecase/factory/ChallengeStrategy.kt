/*
 * Contract for one kind of challenge that builds the ChallengeInfo to show, or null.
 */
package com.renretix.fintech_payments.completechallenge.domain.usecase.factory

import com.renretix.fintech_payments.completechallenge.domain.model.ChallengeInfo

interface ChallengeStrategy {
    fun build(): ChallengeInfo?
}
