/*
 * Supplies the personal setup by mapping the data source's record. When the source returns null,
 * it maps the default provider's setup instead.
 */
package com.renretix.irl.services.repository.thirdparties

import datasources.PersonalDataSource
import datasources.PersonalSetupProvider
import domain.PersonalSetup
import mappers.PersonalSetupMapper
import repositories.PersonalSetupRepository

internal class PersonalSetupFromMyAccount(
    private val dataSource: PersonalDataSource,
    private val defaultPersonalSetup: PersonalSetupProvider,
) : PersonalSetupRepository {

    /**
     * The data source is asked first, so the default provider is only called when that lookup
     * yields null.
     */
    override suspend fun get(): PersonalSetup =
        dataSource.get()?.let {
            PersonalSetupMapper.toPersonalSetup(it)
        } ?: run {
            PersonalSetupMapper.toPersonalSetup(defaultPersonalSetup.get())
        }
}
