package com.renretix.plus.handler

/**
 * What the Plus status screen needs to open the cancellation exit poll: the survey's brand, zone
 * and intercept (from the first plan's exit poll configuration) and the user it is shown to.
 */
data class ExitPollKeys(
    val brandId: String?,
    val zoneId: String?,
    val interceptId: String?,
    val userId: Long
)
