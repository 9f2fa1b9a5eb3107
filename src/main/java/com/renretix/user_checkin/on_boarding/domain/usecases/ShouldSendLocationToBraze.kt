/*
 * Use case that is invoked like a function and returns a Boolean decision.
 */
package com.renretix.user_checkin.on_boarding.domain.usecases

internal interface ShouldSendLocationToBraze {
    suspend operator fun invoke(): Boolean
}
