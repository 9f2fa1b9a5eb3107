package com.renretix.models.fwf

/**
 * Contract for dropping stored feature flag data; implementations decide what clearing covers.
 */
interface FwfRepository {

    /*
    * Clear the data of featureFlag
    */
    fun clearData()
}
