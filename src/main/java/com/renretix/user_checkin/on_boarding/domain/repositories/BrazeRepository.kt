/*
 * Repository contract that answers whether location should be sent to Braze.
 */
package com.renretix.user_checkin.on_boarding.domain.repositories

internal interface BrazeRepository {

    suspend fun shouldSendLocationToBraze(): Boolean
}
