/*
 * Feeds a new token, possibly null, to the RefreshToken callbacks that were registered.
 */
package com.renretix.notifications.businesslogic.token

public interface RefreshTokenUpdater {
    public fun onRefreshToken(newToken: String?)
}
