package com.renretix.tracking.internal

import android.content.Context
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.renretix.tracking.perseus.PerseusIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Supplies the Huawei advertising identifier to the Perseus tracking layer.
 */
internal class IdentifierImpl(
    private val context: Context,
): PerseusIdentifier {

    override suspend fun getIdentifier(): String {
        return try {
            // The identifier lookup is blocking, so it runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }
}
