package com.renretix.my_profile.domain.services.dataRegister.repositories

import mapping.toPersonalDataSetup
import personaldata.DefaultPersonalSetup
import personaldata.PersonalDataSource
import personaldatamodel.PersonalDataSetup

/**
 * Implements BasketDataRepository by reading personal data from the profile source; both stored
 * and default values go through the same mapping.
 */
class PersonalDataFromMyProfile(
    private val dataSource: PersonalDataSource,
    private val defaultPersonalSetup: DefaultPersonalSetup
) : BasketDataRepository {

    // Falls back to the default setup when the data source has nothing stored.
    override suspend fun get(): PersonalDataSetup {
        // A null from getPersonalData selects the default setup, so get never returns null.
        return dataSource.getPersonalData()?.toPersonalDataSetup()
            ?: defaultPersonalSetup.getPersonalSetup().toPersonalDataSetup()
    }
}
