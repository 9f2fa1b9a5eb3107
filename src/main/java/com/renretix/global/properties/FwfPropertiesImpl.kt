package com.renretix.global.properties

import com.renretix.BuildConfig
import com.renretix.commons.properties.AppProperties
import com.renretix.fwf.FwfProperties
import com.renretix.fwf.businesslogic.config.FwfProjectToken
import javax.inject.Inject

/**
 * The flag service's settings for this build: the project token from BuildConfig; the region
 * comes from the user's location unless that is switched off; no debug database account.
 */
class FwfPropertiesImpl @Inject constructor(
    private val appProperties: AppProperties,
) : FwfProperties {
    override val apiVersion: String = API_VERSION
    override val userPassword: String = ""
    override val userEmail: String = ""
    override val fwfToken: FwfProjectToken = FwfProjectToken(BuildConfig.FWF_V2_ACCESS_TOKEN)
    override val defaultRegion: String = DEFAULT_REGION
    override val isDynamicRegionEnabled: Boolean = true
    override val isOfflineMode: Boolean
        get() = appProperties.isDemoFlavor()
    override val databaseToken: String = ""
    override val databaseUrl: String = ""

    private companion object {
        const val API_VERSION = "v2"
        const val DEFAULT_REGION = "us"
    }
}
