/*
 * Callback that is told of a new push token, which may be null.
 */
package com.renretix.notifications.businesslogic.token

public interface RefreshToken {
   public fun onRefreshToken(token: String?)
}
