package com.renretix.fwf

import com.renretix.fwf.businesslogic.config.FwfProjectToken

/**
 * Interface to store the Feature Flags configurations.
 *
 * @var apiVersion to specify the FWF API Version.
 *
 * @var userPassword FWF user password.
 *
 * @var userEmail FWF user username/email.
 *
 * @var fwfToken to hold environment specific FWF token data.
 *
 * @var defaultRegion default region to be used in case the dynamic region is not enabled.
 *
 * @var isDynamicRegionEnabled if enables, it gets the region from the repository, if not it gets the default region.
 */
internal interface FwfProperties{
    val apiVersion: String
    val userPassword: String
    val userEmail: String
    val fwfToken: FwfProjectToken
    /**
     * Only used when isDynamicRegionEnabled is false.
     */
    val defaultRegion: String
    val isDynamicRegionEnabled: Boolean
    /**
     * When true the flag SDK works offline, as set through FwfConfiguration.
     */
    val isOfflineMode:Boolean
    /**
     * Kept together with databaseUrl; the two describe the same database connection.
     */
    val databaseToken:String
    val databaseUrl:String
}
