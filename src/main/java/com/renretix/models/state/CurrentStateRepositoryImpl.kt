/*
 * Forwards withProductPriceSubsidized unchanged to the injected CurrentStateDataSource, with no
 * caching or mapping, so a null result reaches callers as is.
 */
package com.renretix.models.state

import com.renretix.models.state.datasource.CurrentStateDataSource

class CurrentStateRepositoryImpl(private val currentStateDataSource: CurrentStateDataSource): CurrentStateRepository {

    override suspend fun withProductPriceSubsidized(): Boolean? {
        return currentStateDataSource.withProductPriceSubsidized()
    }
}
