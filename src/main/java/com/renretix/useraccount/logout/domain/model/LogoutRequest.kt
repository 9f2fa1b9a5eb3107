/*
 * Carries the user id and device hash that DefaultLogout sends to the logout service.
 */
package com.renretix.useraccount.logout.domain.model

data class LogoutRequest(
    val userId: Long,
    val deviceHash: String
)
