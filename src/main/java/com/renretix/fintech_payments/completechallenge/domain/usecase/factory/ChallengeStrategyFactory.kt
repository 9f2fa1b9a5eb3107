/*
 * Chooses a ChallengeStrategy by challenge type. Only "OTP_CHALLENGE" is handled; any other type
 * returns null.
 */
package com.renretix.fintech_payments.completechallenge.domain.usecase.factory

class ChallengeStrategyFactory {
    /**
     * Lets callers write factory[type, isDemo, purchaseId]; isDemo picks the stage or prod
     * endpoint inside the strategy.
     */
    operator fun get(
        challengeType: String,
        isDemo: Boolean,
        purchaseId: String
    ): ChallengeStrategy? =
        when (challengeType) {
            "OTP_CHALLENGE" -> OtpChallengeStrategy(purchaseId, isDemo)
            else -> null
        }
}
