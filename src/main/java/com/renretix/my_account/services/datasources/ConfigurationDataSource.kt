/*
 * Suspending source of the account Configuration; null means none could be produced.
 */
package com.renretix.my_account.services.datasources

import com.renretix.my_account.services.model.Configuration

interface ConfigurationDataSource {
    suspend fun get(): Configuration?
}
