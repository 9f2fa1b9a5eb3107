/*
 * Turns the fixed JSON from ConfigurationRawDataSource into a Configuration with Gson. When
 * parsing fails, it logs the error and returns null instead of throwing.
 */
package com.renretix.my_account.services.datasources

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.my_account.services.model.Configuration

@Instrumented
internal class LocalConfigurationDataSource(
    private val configurationRawDataSource: ConfigurationRawDataSource,
    private val gson: Gson,
) : ConfigurationDataSource {

    private companion object {
        val TAG: String = LocalConfigurationDataSource::class.java.simpleName
    }

    override suspend fun get(): Configuration? {
        // Only JsonParseException and its subclasses, such as JsonSyntaxException, are caught; any
        // other exception still reaches the caller.
        return try {
            gson.fromJson(
                configurationRawDataSource.rawConfig,
                Configuration::class.java
            )
        } catch (e: JsonParseException) {
            Log.e(TAG, "Error parsing rawConfig: ${e.localizedMessage}")
            null
        }
    }
}
