/*
 * Declares one suspending query, withProductPriceSubsidized, that returns a nullable Boolean.
 */
package com.renretix.models.state

interface CurrentStateRepository {

    suspend fun withProductPriceSubsidized(): Boolean?

}
