/*
 * Data-source contract used by CurrentStateRepositoryImpl, with the same nullable suspending
 * query.
 */
package com.renretix.models.state.datasource

interface CurrentStateDataSource {
    suspend fun withProductPriceSubsidized(): Boolean?
}
