/*
 * Loads the raw configuration from its data source and returns the groups that the parser builds
 * from it.
 */
package com.renretix.my_account.ui.edit.usecases

import com.renretix.my_account.services.datasources.ConfigurationDataSource
import com.renretix.my_account.services.model.Group
import com.renretix.my_account.ui.account.myaccount.util.ConfigurationParser

internal class GetConfigurationUseCase(
    private val configurationDataSource: ConfigurationDataSource,
    private val configurationParser: ConfigurationParser
) {

    suspend operator fun invoke(): List<Group>? {
        val result = configurationDataSource.get()

        // A null result from the data source skips parsing and yields null.
        return result?.let { configurationParser.configurationFrom(it).groups }
    }
}
