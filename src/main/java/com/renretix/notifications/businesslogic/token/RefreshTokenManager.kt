/*
 * Registers and unregisters RefreshToken callbacks that are told of new tokens.
 */
package com.renretix.notifications.businesslogic.token

public interface RefreshTokenManager {
    public fun addCallback(refreshToken: RefreshToken)
    public fun removeCallback(refreshToken: RefreshToken)
}
