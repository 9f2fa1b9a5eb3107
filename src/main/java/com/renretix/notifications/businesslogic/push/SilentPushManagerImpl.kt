package com.renretix.notifications.businesslogic.push

import android.content.Intent
import androidx.annotation.RestrictTo
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class SilentPushManagerImpl @Inject constructor() : SilentPushManager, SilentPushUpdater {
    /**
     * Weak references let registered listeners be garbage collected without an explicit
     * removeCallback; the list is not synchronized, so calls should come from one thread.
     */
    private val silentPushCallbackList = mutableListOf<WeakReference<SilentPush>>()

    override fun addCallback(silentPush: SilentPush) {
        silentPushCallbackList.add(WeakReference(silentPush))
    }

    /**
     * Delivers in registration order and prunes cleared references while walking, using a
     * copy of the list so changes made during delivery do not throw a concurrent modification error.
     */
    override fun onSilentPushUpdater(intent: Intent?) {
        for (reference in silentPushCallbackList.toList()) {
            val currentCallback = reference.get()
            if (currentCallback != null) {
                currentCallback.onReceiveSilentPush(intent)
            } else {
                silentPushCallbackList.remove(reference)
            }
        }
    }

    /**
     * Matches by equality, so registering the same listener twice and removing it once clears both
     * entries; cleared references are never equal to a live listener and stay until the next
     * dispatch.
     */
    override fun removeCallback(silentPush: SilentPush) {
        val iterator = silentPushCallbackList.iterator()
        while (iterator.hasNext()) {
            val currentCallback = iterator.next().get()

            if (currentCallback == silentPush)
                iterator.remove()
        }
    }
}
