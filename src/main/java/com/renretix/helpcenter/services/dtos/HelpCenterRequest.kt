/*
 * Bundles the user, device, locale and order details sent with a help center request, with a
 * default for every field so callers set only what they have.
 */
package com.renretix.helpcenter.services.dtos

import com.renretix.models.extensions.empty

/**
 * Only orderId is nullable, so a missing order stays distinct from zero.
 */
data class HelpCenterRequest(
    val brand: String = String.empty(),
    val userId: Long = 0L,
    val userToken: String = String.empty(),
    val timeZone: Int = 0,
    val appVersion: String = String.empty(),
    val orderId: Long? = null,
    val email: String = String.empty(),
    val country: String = String.empty(),
    val language: String = String.empty(),
    val verificationToken: String = String.empty(),
    val name: String = String.empty(),
    val guest: Boolean = false,
    val deviceId: String = String.empty(),
    val caseId: String = String.empty()
)
