/*
 * Exposes configuration loading as a callable use case that suspends until the service returns the
 * grouped configuration.
 */
package com.renretix.my_account.landing.domain.actions

import com.renretix.my_account.landing.domain.model.Configuration
import com.renretix.my_account.landing.domain.service.ConfigurationService

class GetConfiguration(private val getConfigurationService: ConfigurationService) {
    suspend operator fun invoke(): Configuration = getConfigurationService.get()
}
