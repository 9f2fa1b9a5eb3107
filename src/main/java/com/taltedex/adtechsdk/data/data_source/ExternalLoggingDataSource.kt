/*
 * Sends log entries to an injected logger callback on a coroutine. Each LoggerData is turned into
 * a plain map by serializing it to JSON with Moshi and parsing that JSON back as a Map.
 */
package com.taltedex.adtechsdk.data.data_source

import com.taltedex.adtechsdk.data.model.LoggerData
import com.taltedex.adtechsdk.domain.model.LogLevel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ExternalLoggingDataSource(
    private val logger: (LogLevel, String, Map<String, Any?>, Throwable?) -> Unit,
    private val moshi: Moshi,
    private val scope: CoroutineScope,
    private val context: CoroutineDispatcher
) {

    fun log(level: LogLevel, message: String, data: LoggerData, e: Throwable?) {
        // Each call launches its own coroutine on the given dispatcher, so log returns without
        // waiting for the conversion or the logger.
        scope.launch(context) {
            // Round-trips the data through JSON to turn it into a plain attribute map
            val attributes = try {
                val json = moshi.adapter(LoggerData::class.java).toJson(data)
                moshi.adapter(Map::class.java).fromJson(json) ?: emptyMap<String, Any?>()
            } catch (e: Throwable) {
                Timber.e(e, "Failure converting LoggerData to attributes")
                emptyMap<String, Any?>()
            }
            // The e passed here is the caller's throwable, not the conversion error caught above.
            logger.invoke(level, message, mapOf("log_data" to attributes), e)
        }
    }

}
