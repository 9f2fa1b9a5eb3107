/*
 * Names the known challenge types as string constants; SOURCE retention keeps the annotation out
 * of compiled output.
 */
package com.renretix.fintech_payments.completechallenge.domain.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ChallengeType {
    companion object {
        const val OTP_CHALLENGE = "OTP_CHALLENGE"
    }
}
