/*
 * Groups a challenge URL with its success and cancel callback strings.
 */
package com.renretix.fintech_payments.completechallenge.domain.model

data class ChallengeInfo(
    val url: String,
    val successCallback: String,
    val cancelCallback: String
)
