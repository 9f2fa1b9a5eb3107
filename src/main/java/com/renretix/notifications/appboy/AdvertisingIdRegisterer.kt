package com.renretix.notifications.appboy

import android.content.Context
import com.appboy.Appboy
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import javax.inject.Inject
import kotlin.concurrent.thread

/**
 * Hands the device's Google advertising id to the marketing push SDK. The id is read off the main
 * thread (the Play services call blocks); where Play services can't give it, nothing is registered.
 */
class AdvertisingIdRegisterer @Inject constructor() {

    fun register(context: Context) {
        val appContext = context.applicationContext
        thread(name = THREAD_NAME) {
            val info = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(appContext) }.getOrNull()
            info?.id?.let { Appboy.getInstance(appContext).setGoogleAdvertisingId(it, info.isLimitAdTrackingEnabled) }
        }
    }

    private companion object {
        const val THREAD_NAME = "AdvertisingIdRegisterer"
    }
}
