/*
 * Keeps token callbacks behind weak references and forwards each new token to those still alive.
 * As one scoped instance, it serves both the side that registers callbacks and the side that posts
 * tokens.
 */
package com.renretix.notifications.businesslogic.token

import androidx.annotation.RestrictTo
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class RefreshTokenManagerImpl @Inject constructor() : RefreshTokenManager, RefreshTokenUpdater {
    private val refreshTokenCallbackList = mutableListOf<WeakReference<RefreshToken>>()

    override fun addCallback(refreshToken: RefreshToken) {
        refreshTokenCallbackList.add(WeakReference(refreshToken))
    }

    /**
     * Delivers in registration order. A callback that has been garbage-collected is dropped
     * through the iterator, so the list shrinks as listeners die. A callback added twice is called
     * twice.
     */
    override fun onRefreshToken(newToken: String?) {
        val iterator = refreshTokenCallbackList.iterator()
        while (iterator.hasNext()) {
            val currentCallback = iterator.next().get()
            if (currentCallback != null) {
                currentCallback.onRefreshToken(newToken)
            } else {
                iterator.remove()
            }
        }
    }

    /**
     * Matches by equals and removes every entry for that callback, duplicates included. Cleared
     * references are left for the next delivery to prune.
     */
    override fun removeCallback(refreshToken: RefreshToken) {
        val iterator = refreshTokenCallbackList.iterator()
        while (iterator.hasNext()) {
            val currentCallback = iterator.next().get()

            if (currentCallback == refreshToken)
                iterator.remove()
        }
    }
}
