/*
 * Immutable values for a help-center URL request: user, device, locale and token details. Every
 * field has a default, so callers pass only what they know.
 */
package com.renretix.models.models.helpcenter

import com.renretix.models.extensions.empty

data class HelpCenterUrlRequest(
    val brand: String = String.empty(),
    val userId: Long = 0,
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
    val deviceId: String = String.empty()
)
