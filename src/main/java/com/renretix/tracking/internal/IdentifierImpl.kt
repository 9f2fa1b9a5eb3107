/*
 * Looks up the advertising identifier through the Huawei ads identifier client on the IO
 * dispatcher, returning an empty string when the id is null or the lookup fails, after reporting
 * the failure.
 */
package com.renretix.tracking.internal

import android.content.Context
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.tracking.perseus.Identifier
import com.renretix.tracking.perseus.Identifier.Companion.PERSEUS_IDENTIFIER_ERROR
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IdentifierImpl(
    private val context: Context,
    private val reportHandler: ReportHandlerInterface,
): Identifier {

    override suspend fun getIdentifier(): String {
        return try {
            withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops instead of getting an
            // empty id back.
            if (e is CancellationException) throw e
            reportHandler.logThrowableHandler(PERSEUS_IDENTIFIER_ERROR, e)
            ""
        }
    }
}
