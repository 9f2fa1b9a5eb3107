/*
 * Loads the landing configuration from a local raw source. The provider supplies the raw text,
 * Gson maps it onto the response type, and the parser turns that response into the domain
 * configuration. Each step feeds the next, so they must run in this order.
 */
package com.renretix.my_account.landing.infrastructure.service

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.my_account.landing.domain.model.Configuration
import com.renretix.my_account.landing.domain.service.ConfigurationService
import com.renretix.my_account.landing.infrastructure.ConfigurationParser
import com.renretix.my_account.landing.infrastructure.ConfigurationProvider
import com.renretix.my_account.landing.infrastructure.response.ConfigurationResponse

@Instrumented
class LocalConfigurationService(
    private val configurationProvider: ConfigurationProvider,
    private val gson: Gson,
    private val configParser: ConfigurationParser,
) : ConfigurationService {
    override suspend fun get(): Configuration {
        // No dispatcher switch happens here, so reading and parsing run on the caller's coroutine
        // context.
        val rawConfig = configurationProvider.getRawConfig()
        val response = gson.fromJson(rawConfig, ConfigurationResponse::class.java)
        return configParser.configurationFrom(response)
    }
}
