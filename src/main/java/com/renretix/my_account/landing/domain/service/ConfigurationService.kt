/*
 * Suspending source from which callers obtain a domain Configuration.
 */
package com.renretix.my_account.landing.domain.service

import com.renretix.my_account.landing.domain.model.Configuration

interface ConfigurationService {
    suspend fun get(): Configuration
}
